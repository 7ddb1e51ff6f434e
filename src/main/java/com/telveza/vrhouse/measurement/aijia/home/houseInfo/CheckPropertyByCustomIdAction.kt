/*
 * Handles the action that checks the entered property ID or IDs according to the selected type. It
 * first disables the ID-change control and clears the name, floor, plan, area and property fields.
 * It then branches on typeIndex. Types 1, 2 and 4 need a non-blank idInput and run
 * checkPropertyByCustomIdFlow on ioDispatcher with an empty second ID. Type 3 needs both idInput
 * and newIDInput and runs a CheckPropertyTask. Any other type only calls checkCanSave, and blank
 * input shows a long toast instead.
 */
package com.telveza.vrhouse.measurement.aijia.home.houseInfo

import androidx.lifecycle.viewModelScope
import com.telveza.widget.longToast
import com.ralmedex.stone.action.Action0
import com.ralmedex.stone.action.Event
import kotlinx.coroutines.launch

class CheckPropertyByCustomIdAction(internal val viewModel: AJPropertyInfoViewModel) : Action0 {

    override fun call() {
        viewModel.changeIDClickable.set(false)
        val typeIndex = viewModel.typeIndex.get()
        // Earlier results are cleared before the branch, so they are gone even when the input is
        // blank and no lookup starts.
        viewModel.nameInfo.set("")
        viewModel.floorInfo.set("")
        viewModel.planInfo.set("")
        viewModel.areaInfo.set("")
        viewModel.propertyInfo.set(0)
        when (typeIndex) {
            1, 2 -> {
                val id = viewModel.idInput.get().toString()
                if (id.isNotBlank()) {
                    viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
                        viewModel._loadingEvent.postValue(Event(true))

                        viewModel.checkPropertyByCustomIdFlow(id, "", typeIndex)
                    }
                } else {
                    "请输入房源ID".longToast()
                }
            }
            3 -> {
                val id = viewModel.idInput.get().toString()
                val newId = viewModel.newIDInput.get().toString()
                if (id.isNotBlank() && newId.isNotBlank()) {
                    // This branch posts the loading event before launching, from the calling
                    // thread, while the others post it inside the IO coroutine.
                    viewModel._loadingEvent.postValue(Event(true))
                    viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
                        CheckPropertyTask(this@CheckPropertyByCustomIdAction, id, newId, typeIndex).run()
                    }
                } else {
                    "请输入对应ID".longToast()
                }
            }
            4 -> {
                val id = viewModel.idInput.get().toString()
                if (id.isNotBlank()) {
                    viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
                        viewModel._loadingEvent.postValue(Event(true))

                        viewModel.checkPropertyByCustomIdFlow(id, "", typeIndex)
                    }
                } else {
                    "请输入房源ID".longToast()
                }
            }
            else -> {
                viewModel.checkCanSave()
            }
        }
    }
}
