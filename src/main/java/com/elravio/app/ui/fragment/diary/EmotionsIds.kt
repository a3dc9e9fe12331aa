/*
 * Gives five ids a weight of 1 and five ids a weight of -1; isPositive accepts the five weight-1
 * ids and each of those ids minus one.
 */
package com.elravio.app.ui.fragment.diary

var emotionWeights = hashMapOf(
    2 to 1,
    14 to 1,
    26 to 1,
    38 to 1,
    50 to 1,

    62 to -1,
    74 to -1,
    86 to -1,
    98 to -1,
    110 to -1)

fun isPositive(id : Int): Boolean {
    return (id == 2
            || id == 14
            || id == 26
            || id == 38
            || id == 50

            || id == 1
            || id == 13
            || id == 25
            || id == 37
            || id == 49)
}
