/*
 * Splits input.text into the ranges lying between successive finder matches and computes each
 * range lazily. hasNext or next call calculateNext only while state is -1. next hands out
 * nextRange and resets state to -1, and state 0 marks exhaustion.
 */
package app.text2

/** 依次给出各匹配之间的范围 */
class RegexMatchIterator(
    /** 输入数据 */
    val input: MatchInput,
) : Iterator<IntRange> {
    /** 0:完成，1:已有下一个，-1:待计算 */
    var state = -1
    /** 下一次搜索索引 */
    var nextSearchIndex = input.startIndex.coerceIn(0, input.text.length)
    /** 下一个范围 */
    var nextRange: IntRange? = null
    /** 匹配计数 */
    var matchCount = 0
    /** 当前段起始位置 */
    var position = nextSearchIndex

    /** 计算下一个 */
    fun calculateNext() {
        // matchCount grows only when limit is positive, so with limit 2 the second call already
        // takes the remainder from position, giving at most two ranges.
        val index = nextSearchIndex

        // 索引负数，结束，无内容
        if (index < 0) {
            // Reached once the final range has been handed out, because that step sets
            // nextSearchIndex to -1.
            state = 0
            nextRange = null
            return
        }

        // 超出限制或末尾
        if (
            (input.limit > 0 && ++matchCount >= input.limit) ||
            index > input.text.length
        ) {
            // 处理剩余
            nextRange = IntRange(position, input.text.lastIndex)

            // 结束
            nextSearchIndex = -1
        } else {
            // 搜索下一个
            val match = input.finder(input.text, index)

            if (match == null) {
                // 处理剩余
                nextRange = IntRange(position, input.text.lastIndex)

                // 结束
                nextSearchIndex = -1
            } else {
                // Example: text "a,b" with a match at 1 of length 1 gives 0..0 and moves position
                // to 2; the next, null match then gives 2..2.
                val (foundIndex, foundLength) = match

                // 代表项范围
                nextRange = position until foundIndex

                // 更新位置
                position = foundIndex + foundLength

                // 匹配长度为0则补1
                nextSearchIndex = position + (if (foundLength == 0) 1 else 0)
            }
        }

        // 等待
        state = 1
    }

    override fun hasNext(): Boolean {
        if (state == -1) {
            // 计算下一个
            calculateNext()
        }

        return state == 1
    }

    override fun next(): IntRange {
        if (state == -1) {
            // 计算下一个
            calculateNext()
        }

        // 0:完成
        if (state == 0) {
            throw NoSuchElementException()
        }

        val result = nextRange!!

        // 清空状态，下次重新计算
        nextRange = null
        state = -1

        return result
    }
}
