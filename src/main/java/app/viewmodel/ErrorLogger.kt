/*
 * Passes a Throwable's localized message to onError; a null message arrives as "null".
 */
package app.viewmodel

class ErrorLogger(val onError: (String)->Unit) : (Throwable)-> Unit {

    override fun invoke(error: Throwable) {
        onError.invoke(error.localizedMessage.toString())
    }
}
