/*
 * Shows a connection-success screen whose picture height follows the screen width, and hands its
 * action button to a click handler. On creation it cancels any job held in
 * HomePageActivity.asyncTask, then starts a search job on the IO dispatcher and stores it there.
 * Back presses do nothing, and destroying the screen cancels the job it started.
 */
package com.talmevia.pillcalendar.homepage.activity

import android.os.Bundle
import app.activity.callbacks.ConnectedSuccessNextClick
import app.activity.callbacks.HomePageSearchJob
import app.device.ui.BaseConnectActivity
import app.ui.binding.DialogBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ConnectedSuccessActivity : BaseConnectActivity() {

    private val binding: DialogBinding by lazy {
        DialogBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    private var searchJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.also {
            it.actionButton.setOnClickListener (ConnectedSuccessNextClick(this))

            // 图片高度按屏幕宽度 1125:840 的比例缩放
            val layoutParams = it.thumbnailView.layoutParams
            // Worked example: a width of 1080 px gives 1080 × 840 / 1125 = 806 px, because integer
            // division drops the fraction.
            layoutParams.height = resources.displayMetrics.widthPixels * 840 / 1125

            it.thumbnailView.layoutParams = layoutParams
        }

        // Cancels the previous job first, so the field never holds two running jobs from here.
        HomePageActivity.asyncTask?.cancel()

        // GlobalScope is not tied to this activity, so onDestroy cancels the job this screen
        // started, never a later one of the home page's.
        searchJob = GlobalScope.launch(Dispatchers.IO) { HomePageSearchJob(this).invoke() }
        HomePageActivity.asyncTask = searchJob
    }

    override fun onDestroy() {
        super.onDestroy()
        searchJob?.cancel()
    }

    override fun onBackPressed() {
    }

    companion object{
        const val VALUE = 0
    }
}
