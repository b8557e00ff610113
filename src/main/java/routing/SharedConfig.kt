/*
 * Stores factories under mapping-string keys and gives each instance a random UUID. register
 * builds the key from the definition's type, qualifier and scope, and never overrides an existing
 * entry.
 */
package routing

import factory.ConfigInitializer
import mapping.MappingKeys
import java.util.UUID

class SharedConfig(val enabled: Boolean) {

    val uuid: String = UUID.randomUUID().toString()
    val keys: HashSet<Any> = HashSet()
    val factories: HashMap<String, ConfigInitializer> = HashMap()
    val names: HashSet<Any> = HashSet()
    val listeners: ArrayList<Any> = ArrayList()

    fun register(pair: ConfigInitializer) {
        val key = pair.definition.run { MappingKeys.mappingKey(type, qualifier, scope) }
        registerFactory(key, pair, false)
    }

    fun registerFactory(mapping: String, factory: ConfigInitializer, override: Boolean) {
        // A duplicate key without override is reported through duplicateMappingError and then
        // throws, so the earlier factory stays in place.
        if (!override && factories.containsKey(mapping)) {
            MappingKeys.duplicateMappingError(factory, mapping)
            throw NullPointerException()
        }
        factories[mapping] = factory
    }

    /**
     * Equality and hash use only the per-instance UUID, so separately built configs differ in
     * practice even when they hold the same factories.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as SharedConfig
        return uuid == that.uuid
    }

    override fun hashCode(): Int {
        return uuid.hashCode()
    }
}
