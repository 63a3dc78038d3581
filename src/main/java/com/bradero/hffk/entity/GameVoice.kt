/*
 * Holds a single Boolean flag named on, which must be given because it has no default.
 */
package com.bradero.hffk.entity

data class GameVoice(var on:Boolean)
