/*
 * Turns string and int lists into JSON text and back. It uses one Moshi instance per Converters
 * object and builds a new list adapter on each call.
 */
package ua.com.sydetix.data.db

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class Converters {
    private val moshi = Moshi.Builder().build()

    /**
     * Parses a JSON array of strings; a literal JSON null makes the !! throw a
     * NullPointerException.
     */
    fun jsonToString(value: String): List<String> {
        return moshi.adapter<List<String>>(
            Types.newParameterizedType(
                MutableList::class.java,
                String::class.java
            )
        ).fromJson(value)!!
    }

    fun stringsToJson(value: List<String>): String {
        return moshi
            .adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java))
            .toJson(value)!!
    }

    /**
     * javaObjectType gives the boxed Integer class, since list elements cannot be primitive.
     */
    fun intsToJson(value: List<Int>): String {
        return moshi
            .adapter<List<Int>>(Types.newParameterizedType(List::class.java, Int::class.javaObjectType))
            .toJson(value)!!
    }

    /**
     * Unlike jsonToString, a JSON null comes back as null instead of throwing.
     */
    fun jsonToInts(value: String): List<Int>? {
        return moshi
            .adapter<List<Int>>(Types.newParameterizedType(List::class.java, Int::class.javaObjectType))
            .fromJson(value)
    }
}
