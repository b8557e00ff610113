/*
 * Asks the owner's repository for the strength tests of the logged-in user's id and passes the
 * result through unchanged, including null.
 */
package app.healthtest

import app.result.Result

class LoadStatsContinuation(private val owner: RockportTestViewModel) {
  suspend operator fun invoke(): Result<MutableList<StrengthTest>>? =
    owner.healthTestRepository.getStrengthTest(owner.loginRepository.userData.userId)
}
