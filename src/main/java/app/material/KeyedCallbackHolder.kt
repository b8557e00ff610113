// A callback remembered in a composer slot together with the key it was made for; calling the holder
// calls the callback.
package app.material

class KeyedCallbackHolder(@JvmField val key: Int, @JvmField val factory: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = factory(value)
}
