/*
 * Holds twelve question-and-answer pairs as named fields and exposes them as one ordered list.
 */
package com.zalnerix.common.entities.api.healthtest

data class PARQ11TestData(
    val eighthQuestion: ParQ11Question,
    val eleventhQuestion: ParQ11Question,
    val fifthQuestion: ParQ11Question,
    val firstQuestion: ParQ11Question,
    val fourthQuestion: ParQ11Question,
    val ninthQuestion: ParQ11Question,
    val secondQuestion: ParQ11Question,
    val seventhQuestion: ParQ11Question,
    val sixthQuestion: ParQ11Question,
    val tenthQuestion: ParQ11Question,
    val thirdQuestion: ParQ11Question,
    val twelfthQuestion: ParQ11Question
) {
    /**
     * Returns a new list on each call, ordered first to twelfth rather than in constructor order,
     * so index 0 is firstQuestion and index 11 is twelfthQuestion.
     */
    fun getListQuestion(): ArrayList<ParQ11Question> {
        return arrayListOf(
            firstQuestion,
            secondQuestion,
            thirdQuestion,
            fourthQuestion,
            fifthQuestion,
            sixthQuestion,
            seventhQuestion,
            eighthQuestion,
            ninthQuestion,
            tenthQuestion,
            eleventhQuestion,
            twelfthQuestion
        )
    }
}
