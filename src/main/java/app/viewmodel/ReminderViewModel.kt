package app.viewmodel

import androidx.lifecycle.ViewModel

class ReminderViewModel: ViewModel() {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var repository : c.e.a.b.e1
    var lastId : Long = 0
    var filter : String = ""
}
