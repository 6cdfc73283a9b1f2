package ua.com.sydetix.minecraftmaps.utils

/**
 * A step of an operation: data comes with SUCCESS, the exception with ERROR.
 */
class Resource<T>(val status: Status, val data: T?, val exception: Throwable?) {
    companion object {
        fun <T> LOADING(): Resource<T> = Resource(Status.LOADING, null, null)
        fun <T> SUCCESS(data: T): Resource<T> = Resource(Status.SUCCESS, data, null)
        fun <T> ERROR(exception: Throwable): Resource<T> = Resource(Status.ERROR, null, exception)
    }
}
