/*
 * Puts the application context into static holders and initializes SPRepository at process start;
 * appContext is lateinit, so reading it before onCreate runs throws.
 */
package com.talmevia.pillcalendar.application

import android.app.Application
import android.content.Context

import app.camera.util.AppUtils

import com.talmevia.pillcalendar.repository.SPRepository

class PillCalendarApplication : Application() {
    companion object {
        lateinit var appContext: Context
    }

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
        com.talmevia.common.uikit.applicationContext = applicationContext
        AppUtils.context = applicationContext
        SPRepository.init(applicationContext)
    }
}
