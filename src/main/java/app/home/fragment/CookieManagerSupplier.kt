/*
 * Lazy initializer that returns the process-wide CookieManager singleton; MallFragment uses it for
 * its cookieManager.
 */
package app.home.fragment

import android.webkit.CookieManager

object CookieManagerSupplier : () -> CookieManager{
    override fun invoke(): CookieManager =
        CookieManager.getInstance()
}
