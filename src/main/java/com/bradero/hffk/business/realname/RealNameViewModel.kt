/*
 * An empty view model that adds no members to BaseViewModel.
 */
package com.bradero.hffk.business.realname

import com.mivono.base.vm.BaseViewModel

class RealNameViewModel : BaseViewModel()
