/*
 * Seven day labels, Sunday first; the ordinal runs from Sun 0 to Sat 6.
 */
package com.zaldefen.enums

enum class WeekDays {
    Sun, Mon, Tue, Wed, Thu, Fri, Sat
}
