/*
 * Class that implements the BaseRepository interface and declares no members of its own.
 */
package user.domain

import com.mivono.data_core.repository.BaseRepository

class AppEntitiesRepository : BaseRepository
