/*
 * Integer result codes for Activity.setResult; each value is distinct.
 */
package com.zaldefen.Utils

const val RESULT_UPDATE_EMOJI = 102
const val RESULT_EDIT_USER_MOOD_CLICK = 103
const val RESULT_ADD_MOOD = 104
const val RESULT_ADD_ALARM = 101
const val RESULT_DELETE_EMOJI = 105
