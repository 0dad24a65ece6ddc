/*
 * Holds the feedback form state in LiveData and sends it. submitFeedback reads the current
 * selectedTags, posts them with the contact, content and score to the feedback API on the IO
 * dispatcher with the stored bearer token, and then posts the response code into resultCode.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.net.HttpRepository
import com.talmevia.common.uikit.createExceptionHandler
import com.talmevia.pillcalendar.model.FeedbackPostBody
import com.talmevia.pillcalendar.repository.SPRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FeedbackViewModel:ViewModel() {
    //存储反馈问题
    val tagList:MutableLiveData<ArrayList<String>> by lazy { MutableLiveData(ArrayList())  }

    //存储选中的标签已选中的标签
    val selectedTags:MutableLiveData<List<String>?> by lazy { MutableLiveData(null) }

    /**
     * Starts at -1 until a response code is posted after a submit.
     */
    val resultCode:MutableLiveData<Int> by lazy { MutableLiveData(-1) }

    fun submitFeedback(qq:String,content:String,score:Int) {
        viewModelScope.launch (Dispatchers.IO+ createExceptionHandler {}){
            val api = HttpRepository.api
            val postBody = FeedbackPostBody(qq,content,selectedTags.value,score)
            val s = "Bearer ${SPRepository.token}"
            val code = api.submitFeedback(postBody,s).code
            resultCode.postValue(code)
        }
    }
}
