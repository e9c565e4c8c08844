/*
 * Maps each FeelingTypePresentation constant to its lowercase string key, and map simply delegates
 * to toKey.
 */
package app.feeling

import app.mapper.Mapper
import br.com.velrerix.presentation.feeling.entities.FeelingTypePresentation

class FeelingTypeMapper : Mapper<FeelingTypePresentation, String> {
    /**
     * The result is always a String key.
     */
    override fun map(input: FeelingTypePresentation): String {
        return toKey(input)
    }

    /**
     * The when has no else branch, so a constant added to the enum fails to compile here until it
     * is given a key.
     */
    fun toKey(input: FeelingTypePresentation) = when (input) {
        FeelingTypePresentation.ALONE -> "alone"
        FeelingTypePresentation.BLESSED -> "blessed"
        FeelingTypePresentation.CAREFUL -> "careful"
        FeelingTypePresentation.DISTRESSED -> "distressed"
        FeelingTypePresentation.FAITHLESSNESS -> "faithlessness"
        FeelingTypePresentation.HAPPY -> "happy"
        FeelingTypePresentation.SAD -> "sad"
        FeelingTypePresentation.SICK -> "sick"
        FeelingTypePresentation.THANKFUL -> "thankful"
    }
}
