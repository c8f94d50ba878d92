/*
 * A singleton exception; readResolve returns the same instance after deserialization.
 */
package withdrawal

/** The profile has no pay system to withdraw to. */
object PaySystemNotFound : RuntimeException("The profile has no pay systems") {
    private fun readResolve(): Any = PaySystemNotFound
}
