package app.serialization

import Kh.h_2

/**
 * Options applied to the Json format builder: four flags enabled, two disabled.
 */
val JsonConfigurer: h_2.() -> Unit = {
    a = true
    d = true
    k = true
    e = true
    f = false
    i = false
}
