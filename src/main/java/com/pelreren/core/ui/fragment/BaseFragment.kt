/*
 * Gives data-bound screens a shared base that inflates the layout, binds a view model into it and
 * ties that view model to the fragment's lifecycle. The view model is resolved in onCreateView,
 * with getInjectedViewModel taking precedence over the one found from the subclass's generic
 * arguments. After that, onViewCreated wires UI events and runs the subclass hooks. The view
 * model's bus is registered last and torn down in onDestroy.
 */
package com.pelreren.core.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import c.q.a.listener.Listener
import com.trello.rxlifecycle3.components.support.RxFragment
import com.pelreren.core.viewmodel.BaseViewModel
import com.pelreren.core.viewmodel.IBaseViewModel
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class BaseFragment<V : ViewDataBinding, VM : BaseViewModel> : RxFragment(), Listener {

    /**
     * Binding variable id from getVariableId, under which the view model is set on the layout.
     */
    private var variableId = 0
    lateinit var binding: V
    var viewModel: VM? = null
    /**
     * Only emptied in onDestroyView, never reassigned here.
     */
    var cachedViews: HashMap<*, *>? = null

    /**
     * Keeps only parameterized types, so the cast in TypeArgumentsMapper cannot throw.
     */
    internal object ParameterizedTypeFilter : (Type) -> Boolean {
        override fun invoke(type: Type): Boolean {
            return type is ParameterizedType
        }
    }

    internal object TypeArgumentsMapper : (Type) -> Sequence<Type> {
        override fun invoke(type: Type): Sequence<Type> {
            return ((type as ParameterizedType).actualTypeArguments.asSequence())
        }
    }

    /**
     * Reads the type arguments of the runtime class's direct superclass. For MyFragment :
     * BaseFragment<MyBinding, MyVM>(), it picks the first argument that is a Class implementing
     * IBaseViewModel. If none matches, first throws NoSuchElementException.
     */
    fun createViewModel(): VM {
        val type = sequenceOf(javaClass.genericSuperclass!!)
            .filter(ParameterizedTypeFilter)
            .flatMap(TypeArgumentsMapper)
            .first {
                it is Class<*> && IBaseViewModel::class.java.isAssignableFrom(it)
            }
        return provideViewModel(this, type as Class<VM>)
    }

    abstract fun getLayoutId(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int

    abstract fun getVariableId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initParam()
    }

    open fun initParam() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 注入ViewModel ViewDataBinding
        binding =
            DataBindingUtil.inflate(
                inflater,
                getLayoutId(inflater, container, savedInstanceState),
                container,
                false
            )
        variableId = getVariableId()
        // A non-null injected view model wins, so createViewModel is then skipped entirely.
        viewModel = getInjectedViewModel() ?: createViewModel()
        binding.setVariable(variableId, viewModel)

        // The observer is added after ON_CREATE has passed, so the lifecycle registry replays the
        // missed events to bring it up to the current state.
        viewModel?.apply {
            // 生命周期监听
            lifecycle.addObserver(this)
            // 注入RxLifecycle声明周期
            injectLifecycleProvider(this@BaseFragment)
        }
        return binding.root
    }

    /**
     * Undoes the observer and bus work set up in onCreateView and onViewCreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel?.apply {
            lifecycle.removeObserver(this)
            removeRxBus()
        }
        binding.unbind()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Events are wired before the subclass hooks run, so anything the hooks trigger is already
        // observed.
        observeUiChanges()
        initView()
        initData()
        initViewObservable()
        viewModel?.registerRxBus()
    }

    /**
     * 监听UI更新事件
     */
    internal fun observeUiChanges() {
        viewModel?.uc?.apply {
            startActivityEvent.observe(this@BaseFragment, Observer {
                // The payload is a map: "CLASS" must hold a Class or the cast throws, while
                // "BUNDLE" is optional.
                val clz = it["CLASS"] as Class<*>
                val bundle = it["BUNDLE"] as? Bundle
                navigateTo(clz, bundle)
            })
            finishEvent.observe(this@BaseFragment, Observer {
                activity?.run {
                    finish()
                }
            })
            onBackPressedEvent.observe(this@BaseFragment, Observer {
                activity?.run {
                    onBackPressed()
                }
            })
        }
    }

    /**
     * 通过Class跳转界面
     */
    fun navigateTo(clz: Class<*>, bundle: Bundle? = null) {

        val intent = Intent(activity, clz)

        bundle?.apply {
            intent.putExtras(this)

        }
        startActivity(intent)
    }


    /**
     * 注入测试
     * 继承BaseFragment 注入对象type由此指定
     */
    open fun getInjectedViewModel(): VM? {
        return null
    }

    /**
     * 注入ViewModel
     */
    open fun <T : ViewModel> provideViewModel(fragment: Fragment, cls: Class<T>): T {
        // The instance is scoped to this fragment, so the provider returns the same one for it.
        return ViewModelProviders.of(fragment).get(cls)
    }

    open fun initData() {

    }

    open fun initViewObservable() {

    }

    open fun initView() {

    }

    private fun clearCachedViews() {
        cachedViews?.run {
            clear()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCachedViews()
    }
}
