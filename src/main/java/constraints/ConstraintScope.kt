// The constrain block's receiver of the health tab's thumbnail layout: the real
// constraintlayout-compose ConstrainScope.
package constraints

typealias ConstraintScope = androidx.constraintlayout.compose.ConstrainScope
