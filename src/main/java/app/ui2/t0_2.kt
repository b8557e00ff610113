// The animated value states the text-field decoration reads (material3's label colour and
// placeholder/prefix alpha animations, R8's t0_2): the runtime's State, read through `.value`.
package app.ui2

typealias t0_2 = androidx.compose.runtime.State<Any?>
