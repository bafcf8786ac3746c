/*
 * Base class for data-binding activities that bind a view model to the layout and act on its
 * navigation events. onCreate runs in a fixed order: initParam, then initBinding, then
 * observeUiEvents, then the initView, initData and initViewObservable hooks. initBinding inflates
 * the layout and gets the view model from provideViewModel or, failing that, by reflection. It
 * then sets the view model as a binding variable and attaches it to the lifecycle and RxBus.
 * onDestroy undoes that registration and unbinds the layout. Subclasses must supply the layout id
 * and the binding variable id.
 */
package com.pelreren.core.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import c.q.a.callback.Callback
import com.pelreren.core.viewmodel.BaseViewModel
import com.pelreren.core.viewmodel.IBaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * @desc Activity基类
 */
abstract class BaseActivity<V : ViewDataBinding, VM : BaseViewModel> : BaseRxAppCompatActivity(), Callback {

    lateinit var binding: V

    var viewModel: VM? = null

    private var variableId: Int = 0

    /**
    * Activity 基类
    *
    * 1. 根据泛型，利用反射创建对应的ViewModel
    * 2. 将ViewModel与Binding进行绑定
    * 3. 注册rxbus 订阅
    * 4. 接管我们在ViewModel中发起的事件请求
    * 5. 解绑ViewModel、Binding 和 注销rxbus订阅
    * 6. 具备跳转逻辑
    */

    open fun initParam() {

    }

    abstract fun getContentViewId(arg: Bundle?): Int
    abstract fun getVariableId():Int


    open fun provideViewModel(): VM? {
        return null
    }

    open fun initView() {

    }

    fun initBinding(arg: Bundle?) {
        //获取view
        binding = DataBindingUtil.setContentView(this, getContentViewId(arg))
        //关联ViewModel
        variableId = getVariableId()
        // A view model supplied by the subclass takes priority; otherwise one is created from the
        // generic type, so viewModel is non-null after this line.
        viewModel = provideViewModel() ?: createViewModel()

        binding.setVariable(variableId, viewModel)
        viewModel?.let {
            lifecycle.addObserver(it)
            //注入RxLifecycle生命周期
            it.injectLifecycleProvider(this)
            //注册RxBus
            it.registerRxBus()

        }
    }

    //数据初始化
    open fun initData() {

    }

    open fun initViewObservable() {

    }

    /**
     * 通过反射获取view模型
     */
    fun createViewModel(): VM {
        // Reads the type arguments of the runtime class's direct superclass. For example, a
        // subclass of BaseActivity<MainBinding, MainVM> yields MainBinding and MainVM, and the
        // last argument that is a class implementing IBaseViewModel is kept, here MainVM. last
        // throws if no argument matches.
        return sequence {
            val thisClass = this@BaseActivity.javaClass
            yield(thisClass.genericSuperclass)
        }
            .filter { it is ParameterizedType }
            .flatMap { (it as ParameterizedType).actualTypeArguments.asSequence() }
            .last { it is Class<*> && IBaseViewModel::class.java.isAssignableFrom(it) }
            .let { obtainViewModel(this, it as Class<VM>) }
    }

    /**
     * Extras are copied into the intent only when a bundle is given.
     */
    fun navigateTo(clz: Class<*>, bundle: Bundle? = null) {
        val intent = Intent(this, clz)
        bundle?.let {
            intent.putExtras(it)  //传递数据
        }
        startActivity(intent)
    }


    /**
     * The view model is scoped to the activity, so the same instance survives when the activity is
     * recreated after a configuration change.
     */
    open fun <T : ViewModel> obtainViewModel(activity: FragmentActivity, cls: Class<T>): T {
        return ViewModelProviders.of(activity)[cls]
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initParam()
        initBinding(savedInstanceState)
        // This must follow initBinding, because observeUiEvents reads viewModel.
        observeUiEvents()
        initView()
        initData()
        initViewObservable()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel?.let {
            lifecycle.removeObserver(it)

            it.removeRxBus()
        }
        // This relies on initBinding having run, since binding is lateinit.
        binding.unbind()
    }

    open fun observeUiEvents() {
        viewModel?.uc?.let {
            it.startActivityEvent.observe(this, object : Observer<Map<String, Any>> {
                override fun onChanged(t: Map<String, Any>?) {
                    // The event map must hold the target Class under "CLASS"; "BUNDLE" is
                    // optional, and any value that is not a Bundle is ignored.
                    val cls = t!!["CLASS"] as Class<*>
                    val bundle = t["BUNDLE"] as? Bundle
                    navigateTo(cls, bundle)
                }

            })

            it.finishEvent.observe(this, object : Observer<Void> {
                override fun onChanged(t: Void?) {
                    finish()
                }

            })

            it.onBackPressedEvent.observe(this, object : Observer<Void> {
                override fun onChanged(t: Void?) {
                    onBackPressed()
                }

            })
        }
    }
}
