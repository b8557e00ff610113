// The runtime names the decompiled files write for the real Compose runtime types: each is the real
// androidx.compose.runtime class under the name the code spells (no look-alike).
package runtime

typealias ComposerImpl = androidx.compose.runtime.Composer
