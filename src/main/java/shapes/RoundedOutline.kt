// A shape with four rounded corners (top start, top end, bottom end, bottom start) under the name the
// decompiled code spells: the real RoundedCornerShape.
package shapes

typealias RoundedOutline = androidx.compose.foundation.shape.RoundedCornerShape
