package io.braverel.safe.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A view model that publishes one state object; a state carries the next thing the screen must do
 * (its viewAction). Work runs on the background dispatcher, state updates on the main one.
 */
abstract class BaseStateViewModel<T : BaseStateViewModel.State>(
    protected val appDispatchers: AppDispatchers
) : ViewModel() {

    interface State {
        var viewAction: ViewAction?
    }

    interface ViewAction

    data class ShowError(val error: Throwable) : ViewAction
    data class Loading(val isLoading: Boolean) : ViewAction
    data class NavigateTo(val navDirections: NavDirections) : ViewAction
    object CloseScreen : ViewAction

    private val stateLiveData = MutableLiveData<T>()

    val state: LiveData<T> get() = stateLiveData

    protected abstract fun initialState(): T

    protected fun currentState(): T = stateLiveData.value ?: initialState()

    protected suspend fun updateState(update: T.() -> T) {
        withContext(appDispatchers.main) { stateLiveData.value = currentState().update() }
    }

    /** Runs [block] in the background; a failure becomes a [ShowError] action. */
    protected fun safeLaunch(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(appDispatchers.background) {
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                updateState { viewAction = ShowError(e); this }
            }
        }
}
