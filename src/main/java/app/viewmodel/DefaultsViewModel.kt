package app.viewmodel

import androidx.lifecycle.ViewModel

class DefaultsViewModel : ViewModel() {
    /**
     * Each lazy value is built once on first read, then reused. currentPage holds the home page's
     * selected tab.
     */
    val currentPage by lazy(CounterLiveDataFactory)

    val dateFormat by lazy(DateFormatFactory)
    val username by lazy(UsernameProvider)

    val gson by lazy(GsonFactory)
}
