/*
 * Loads pages of tutorial records for the current device into the inherited list state. The
 * firmware version comes from the connected box's status message or, failing that, the last stored
 * version. That version picks the device model code, which is sent with the language code, a page
 * size of 64 and the page number.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.net.HttpRepository
import com.talmevia.common.uikit.R
import com.talmevia.common.uikit.applicationContext
import com.talmevia.common.uikit.createExceptionHandler
import com.talmevia.common.uikit.getLanguageCode
import com.talmevia.pillcalendar.model.TutorialListModel
import com.talmevia.pillcalendar.publicplace.PublicHolder
import com.talmevia.pillcalendar.repository.SPRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TutorialListViewModel: ListViewModel<TutorialListModel.DataBean.RecordsBean>() {
    fun requestTutorialList(reset:Boolean, onError:(Int)->Unit){
        val model = PublicHolder.nowBoxManager?.statusMessage
        val ver = model ?: SPRepository.lastFirmwareVersion
        viewModelScope.launch (Dispatchers.IO+ createExceptionHandler { onError(R.string.text_no_list) }){
            // ver was read before launch, so this request still uses the A model even after the
            // query.
            if (ver.isNullOrEmpty()) PublicHolder.nowBoxManager?.queryFirmwareVersion()
            // With reset the request fetches page 1; otherwise each call moves on by one page.
            if (reset) pageIndex = 0
            pageIndex += 1
            // unknown and older firmware versions use the "A" device model
            val code1 = if (ver.isNullOrEmpty()) "A1281-A" else{
                // For example, "2.0.1" yields "A1281-B".
                if (ver == "1.0.4" || ver == "2.0.0") "A1281-A"
                else "A1281-B"
            }
            val api = HttpRepository.api
            val s = applicationContext.getLanguageCode()
            val response = api.getTutorialList(s,code1,"64",pageIndex.toString())
            val list = response.data.records
            if (!list.isNullOrEmpty()){
                if (reset) items.postValue(list)
                else items.postValue(ArrayList(items.value).apply { addAll(list) })
                // isLoading becomes true only for a full page of 64 or more records; a short or
                // empty page sets it false.
                isLoading.postValue(list.size>=64)
            }else isLoading.postValue(false)
        }
    }
}
