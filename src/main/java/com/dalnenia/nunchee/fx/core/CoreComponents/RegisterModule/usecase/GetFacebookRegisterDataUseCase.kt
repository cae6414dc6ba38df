/*
 * Fetches the Facebook Graph "me" object and sorts the register attributes the form needs into
 * values Facebook supplied and attributes still missing. getRegisterData turns the required form
 * fields into RegisterAttribute values. getResultForFacebookData then narrows facebookFieldsMap to
 * those attributes, reads the keys present in the JSON, and takes as missing whatever was not
 * read.
 */
package com.dalnenia.nunchee.fx.core.CoreComponents.RegisterModule.usecase

import com.dalnenia.nunchee.fx.core.CoreComponents.RegisterModule.Model.Field
import com.dalnenia.nunchee.fx.core.CoreComponents.RegisterModule.Model.RegisterAttribute
import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment
import com.dalnenia.nunchee.fx.core.remote.api.facebook.FacebookGraph

import io.reactivex.Single

import javax.inject.Inject

import org.json.JSONObject

@PerFragment
class GetFacebookRegisterDataUseCase
@Inject constructor(
    private val facebookGraphRequester: FacebookGraph
) {

    sealed class Result {
        data class Complete(val filled: Set<Pair<RegisterAttribute, String>>) : Result()
        data class Incomplete(val filled: Set<Pair<RegisterAttribute, String>>, val missing: Set<RegisterAttribute>) :
            Result()
    }

    // A field maps to the first attribute whose stringRepresentation occurs inside its fieldName,
    // and fields that match none are dropped. The Graph request always asks for all three keys,
    // whatever is required.
    fun getRegisterData(requiredFields: Set<Field>): Single<Result> {
        return facebookGraphRequester.newMe(facebookFieldsMap.keys.toTypedArray())
            .flatMap { facebookJsonObject ->
                val requiredAttributes = requiredFields.mapNotNull { field ->
                    RegisterAttribute.values()
                        .find { field.fieldName.contains(it.stringRepresentation) }
                }
                Single.just(getResultForFacebookData(requiredAttributes, facebookJsonObject))
            }
    }

    internal fun getResultForFacebookData(
        requiredAttributes: List<RegisterAttribute>,
        facebookJsonObject: JSONObject
    ): Result {
        // Only attributes with a key in facebookFieldsMap can end up filled or missing, so a
        // required attribute with no Facebook key appears in neither set. For example, if Email
        // and FirstName are required and the JSON holds only "email", the result is Incomplete
        // with Email filled and FirstName missing.
        val requiredFacebookFieldsMap = facebookFieldsMap.filter { requiredAttributes.contains(it.value) }
        val filledAttributes = getFacebookFilledAttributes(requiredFacebookFieldsMap, facebookJsonObject)
        val missingAttributes = getMissingFacebookAttributes(requiredFacebookFieldsMap, filledAttributes)
        return if (missingAttributes.isEmpty()) Result.Complete(filledAttributes)
        else Result.Incomplete(filledAttributes, missingAttributes)
    }

    private fun getFacebookFilledAttributes(
        requiredFacebookFieldsMap: Map<String, RegisterAttribute>,
        facebookJsonObject: JSONObject
    ): Set<Pair<RegisterAttribute, String>> =
        requiredFacebookFieldsMap.mapNotNull {
            // A key counts as filled whenever the JSON has it, whatever its value, and the value
            // is read as a string.
            if (facebookJsonObject.has(it.key)) Pair(it.value, facebookJsonObject.getString(it.key))
            else null
        }.toSet()

    // Every mapped required attribute with no pair in the filled set is counted as missing.
    private fun getMissingFacebookAttributes(
        requiredFacebookFieldsMap: Map<String, RegisterAttribute>,
        filledAttributes: Set<Pair<RegisterAttribute, String>>
    ): Set<RegisterAttribute> =
        requiredFacebookFieldsMap.filterNot { requiredField ->
            filledAttributes.any { it.first == requiredField.value }
        }.values.toSet()

    companion object {
        val facebookFieldsMap = mapOf(
            "email" to RegisterAttribute.Email,
            "first_name" to RegisterAttribute.FirstName,
            "last_name" to RegisterAttribute.LastName
        )
    }
}
