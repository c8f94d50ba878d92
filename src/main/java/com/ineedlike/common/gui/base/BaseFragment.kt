/*
 * A screen subclass supplies its binding's inflate function and overrides the hooks; onCreateView
 * inflates the binding, and onViewCreated sets the title, runs the plugins, then calls
 * onViewCreated, initUI and onViewBound on the binding in that order. Between onStart and onStop
 * the fragment listens to AppState and passes on only the states in observedStates.
 */
package com.ineedlike.common.gui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import ads.AdGroup
import extensions.applyVisibility
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import plugins.ViewDecorator
import repository.ApiResult
import retrofit2.Response
import state.AppState

/**
 * Base of the app's screens: inflates the screen's binding, calls its view hook, sets the title,
 * applies the plugins, passes on the app states it observes and runs requests off the main thread.
 */
abstract class BaseFragment<B : ViewBinding>(
    layoutId: Int,
    private var title: String?,
    private val messageIds: Map<String, Int> = emptyMap(),
) : Fragment(layoutId) {

    lateinit var binding: B
        private set

    /**
     * plugins, observedStates and messageKeys are filled by the subclass; plugins must be added
     * before onViewCreated runs to take effect.
     */
    private val plugins = mutableListOf<ViewDecorator>()
    private val observedStates = mutableSetOf<AppState>()
    private val messageKeys = mutableSetOf<String>()

    /**
     * Example: with observedStates holding only AD_WATCHED, a change of [AD_WATCHED, AD_SKIPPED]
     * gives onStatesChanged [AD_WATCHED]; when no observed state is among them it is not called.
     */
    private val stateListener: (List<AppState>) -> Unit = { states ->
        states.filter { it in observedStates }.takeIf { it.isNotEmpty() }?.let(::onStatesChanged)
    }

    abstract fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> B

    protected open fun B.onViewCreated(view: View, savedInstanceState: Bundle?) {}

    protected open fun B.initUI(view: View, savedInstanceState: Bundle?) {}

    protected open fun B.onViewBound(view: View, savedInstanceState: Bundle?) {}

    fun binding(): B = binding

    fun plugins(): MutableList<ViewDecorator> = plugins

    fun observedStates(): MutableSet<AppState> = observedStates

    fun messageKeys(): MutableSet<String> = messageKeys

    /**
     * Overriding this means the layoutId given to Fragment is not inflated; the view comes from
     * bindingInflater and is never attached to container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = bindingInflater()(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        title?.let { updateTitle(it) }
        plugins.forEach { it.decorate(requireActivity(), view, savedInstanceState) }
        binding.onViewCreated(view, savedInstanceState)
        binding.initUI(view, savedInstanceState)
        binding.onViewBound(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        AppState.addListener(stateListener)
    }

    /**
     * States that change while the fragment is stopped never reach onStatesChanged.
     */
    override fun onStop() {
        AppState.removeListener(stateListener)
        super.onStop()
    }

    fun updateTitle(title: String) {
        // Stored so a view created later, for example after returning to this fragment, shows the
        // updated title.
        this.title = title
        activity?.title = title
    }

    open fun onStatesChanged(changedStates: List<AppState>) {}

    open fun onConfirm() {}

    open fun onDataLoaded(data: ApiResult) {}

    /**
     * Runs the call on the IO dispatcher and hands its response to onResult in a later main-thread
     * turn, never before request returns; a call that throws hands on null. Nothing is handed on
     * once the screen's view is gone.
     */
    fun <T> request(call: suspend () -> Response<T>, onResult: (Response<T>?) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            val result = try {
                withContext(Dispatchers.IO) { call() }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            onResult(result)
        }
    }

    /**
     * Loads on the IO dispatcher; onDataLoaded runs in a later main-thread turn, never inside the
     * transaction that created the view.
     */
    protected fun loadData(load: suspend () -> ApiResult) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            onDataLoaded(withContext(Dispatchers.IO) { load() })
        }
    }

    fun safeCall(func: () -> Unit) = app.ui.common.safeCall(func)

    /**
     * The outcome is not returned; a screen can learn it by observing AdGroup.REWARDED.states().
     * requireActivity throws if the fragment is detached.
     */
    fun showAd() = AdGroup.REWARDED.show(requireActivity())

    /**
     * Shows each message of this screen's keys in the view that messageIds gives for it; a key
     * without text hides its view.
     */
    fun setMessages(messages: Map<String, *>) {
        for (key in messageKeys) {
            // A key without an id in messageIds, or whose view is not found, is skipped and its
            // view left as it was.
            val textView = view?.findViewById<TextView>(messageIds[key] ?: continue) ?: continue
            val text = messages[key]?.toString()
            textView.text = text
            // Example: a value 5 shows "5"; a missing key, null or "  " sets the text and hides
            // the view.
            textView.applyVisibility(!text.isNullOrBlank())
        }
    }
}
