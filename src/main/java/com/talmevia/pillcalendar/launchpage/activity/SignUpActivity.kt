/*
 * Builds the sign-up screen. The lazily inflated binding becomes the content view. initView wires
 * click listeners onto the form views and attaches a clickable span to one word in each of three
 * texts. onCreate runs initView inside a try block that only logs failures, and onDestroy cancels
 * any stored job.
 */
package com.talmevia.pillcalendar.launchpage.activity

import android.os.Bundle
import android.util.Log
import com.talmevia.common.uikit.base.BaseActivity
import app.common.dialog.LoadingDialog
import com.talmevia.common.uikit.R
import com.talmevia.common.uikit.setTopPaddingForStatusBar
import app.ui.binding.AgreementFormBinding
import app.launchpage.callbacks.SignUpCheckboxToggleListener
import app.launchpage.callbacks.SignUpClickListener
import app.launchpage.callbacks.SignUpFinishListener
import app.launchpage.callbacks.LoginNavigateClick
import app.launchpage.callbacks.SignUpSubmitListener
import app.launchpage.callbacks.TermsWebOpenAltClick
import app.launchpage.callbacks.TermsWebOpenClick
import kotlinx.coroutines.Job

class SignUpActivity : BaseActivity() {

    companion object {
        const val version = 0

        /**
         * Returns the same lazily created helper as the property, so the first call from any
         * caller builds the dialog.
         */
        fun SignUpActivity.getHelper(): LoadingDialog = this.helper
    }

    // Inflates the view binding and sets it as the content view
    val binding by lazy {
        val inflated = AgreementFormBinding.inflate(layoutInflater)
        setContentView(inflated.root)
        inflated
    }

    /**
     * Created on first access and bound to this activity.
     */
    val helper: LoadingDialog by lazy { LoadingDialog(this) }

    /**
     * Any coroutine kept here is cancelled and dropped when the activity is destroyed.
     */
    var job: Job? = null

    var resendSeconds = 60

    private val emailRegex = Regex("^\\w+((-\\w+)|(\\.\\w+))*@[A-Za-z0-9]+(([.\\-])[A-Za-z0-9]+)*\\.")

    private fun initView() {
        with(binding) {
            root.setTopPaddingForStatusBar(this@SignUpActivity)
            // Built from the binding (this inside with), while the finish and submit listeners get
            // the activity itself.
            val toggleListener = SignUpCheckboxToggleListener(this)
            firstLinkText.setOnClickListener(toggleListener)
            avatarImage.setOnClickListener(SignUpFinishListener(this@SignUpActivity))
            // The only listener given both the binding and the activity.
            submitButton.setOnClickListener(SignUpClickListener(this, this@SignUpActivity))
            captionText.setOnClickListener(SignUpSubmitListener(this@SignUpActivity))
            // Each text gets its link word made clickable through a touchable span
            val mainColor = resources.getColor(R.color.asc_theme_main_dark)
            val linkBackgroundColor = resources.getColor(R.color.color_highlight_transparent)
            val pressedColor = resources.getColor(R.color.loading_dialog_background)

            firstLinkText.apply {
                val templateFirst = getString(R.string.i_have_read_and_agree)
                val linkWordFirst = getString(R.string.privacy_policy_high_light)
                // The match is case-sensitive. If the word is absent, indexOf gives -1 and setSpan
                // throws, which skips every later setup step up to onCreate's catch.
                val startFirst = templateFirst.indexOf(linkWordFirst, 0, false)
                val spannable = android.text.SpannableStringBuilder().append(templateFirst)
                // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the word out of the
                // span.
                spannable.setSpan(
                    TermsWebOpenAltClick(this@SignUpActivity, mainColor, linkBackgroundColor, pressedColor),
                    startFirst,
                    startFirst + linkWordFirst.length,
                    android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                text = spannable
                setMovementMethodDefault()
                setTouchSpanHit(true)
            }
            // This text is set up before secondLinkText, so a failure here also leaves
            // secondLinkText plain.
            thirdLinkText.apply {
                val templateThird = getString(R.string.by_continuing_sign_up_your_agree)
                val linkWordSecond = getString(R.string.terms_and_conditions)
                val startSecond = templateThird.indexOf(linkWordSecond, 0, false)
                val spannable = android.text.SpannableStringBuilder().append(templateThird)
                spannable.setSpan(
                    TermsWebOpenClick(this@SignUpActivity, mainColor, linkBackgroundColor, pressedColor),
                    startSecond,
                    startSecond + linkWordSecond.length,
                    android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                text = spannable
                setMovementMethodDefault()
                setTouchSpanHit(true)
            }
            secondLinkText.apply {
                val linkWordThird = getString(R.string.sign_in)
                // Appending the word guarantees indexOf finds it, but at its first occurrence. For
                // example, footer "Have an account? " plus "Sign in" gives start 17 and a span
                // over 17 to 24.
                val templateSecond = getString(R.string.common_signin_footer) + linkWordThird
                val startThird = templateSecond.indexOf(linkWordThird, 0, false)
                val spannable = android.text.SpannableStringBuilder().append(templateSecond)
                spannable.setSpan(
                    LoginNavigateClick(this@SignUpActivity, mainColor, linkBackgroundColor, pressedColor),
                    startThird,
                    startThird + linkWordThird.length,
                    android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                text = spannable
                setMovementMethodDefault()
                setTouchSpanHit(true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Any exception in initView is logged with its stack trace, and the screen keeps whatever
        // was wired before the failure.
        try {
            initView()
        } catch (e: Exception) {
            Log.e("SignUpActivity", "initView: " + e.message, e)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        job?.cancel()
        // Clearing the field keeps no reference to the cancelled job.
        job = null
    }

}
