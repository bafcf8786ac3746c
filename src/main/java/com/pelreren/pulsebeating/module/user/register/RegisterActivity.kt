/*
 * The registration screen. It binds activity_register to a RegisterViewModel and reacts to two of
 * that model's observable flags. initData listens to pSwitchObservable to show or mask the
 * password field, and to requestRegisterSuccessDialog to start the success flow.
 * showRegisterSuccess shows a dialog and, at the same time, runs a timer whose completion opens
 * MainActivity, posts an RxBus event and closes this screen.
 */
package com.pelreren.pulsebeating.module.user.register

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.databinding.Observable
import app.dialog.MessageDialog
import com.hwangjr.rxbus.RxBus
import com.pelreren.pulsebeating.BR
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.databinding.RegisterBinding
import com.pelreren.pulsebeating.model.vo.bean.Event
import com.pelreren.pulsebeating.module.main.MainActivity
import io.reactivex.Observable as RxObservable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class RegisterActivity : BaseMVVMActivity<RegisterBinding, RegisterViewModel>() {
	override fun getContentViewId(savedInstanceState: Bundle?): Int {
		return R.layout.activity_register
	}

	override fun getVariableId(): Int {
		return BR.viewModel
	}

	/**
	 * Both callbacks are attached only if viewModel is non-null, and nothing shown here removes
	 * them.
	 */
	override fun initData() {
		viewModel?.let {
			it.pSwitchObservable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
				override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
					viewModel?.pSwitchObservable?.let {
						// True means visible, so HideReturnsTransformationMethod shows plain text
						// while the else branch masks it. Both branches move the cursor to the end
						// of the current text.
						if (it.get()) {
							binding.passwordInput.apply {
								transformationMethod = HideReturnsTransformationMethod.getInstance()
								setSelection(binding.passwordInput.text.length)
							}
						} else {
							binding.passwordInput.apply {
								transformationMethod = PasswordTransformationMethod.getInstance()
								setSelection(binding.passwordInput.text.length)
							}
						}
					}
				}
			})
			it.requestRegisterSuccessDialog.addOnPropertyChangedCallback(object :Observable.OnPropertyChangedCallback(){
				override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
					// Any change of the flag, to true or false, lands here, because the view model
					// flips it on each successful registration.
					showRegisterSuccess()
				}
			})
		}
	}

	fun showRegisterSuccess(){
		// Opens the main screen once the three-second countdown has finished
		RxObservable.intervalRange(0L, 3L, 1L, 1L, TimeUnit.SECONDS)
			.observeOn(AndroidSchedulers.mainThread())
			.compose(bindToLifecycle())
			.doOnComplete {
				// Navigation, the event post and finish run together on the main thread once the
				// timer's third tick has been emitted.
				navigateTo(MainActivity::class.java)
				RxBus.get().post("jump_orchard", Event.MessageEvent())
				finish()
			}
			.subscribe()
		// The dialog is shown right after the timer subscribes and has no hold on it, so the jump
		// happens whether or not the button is pressed.
		MessageDialog(this).apply {
			show("注册成功", "3s后将跳转至果园")
			setPositiveButton("知道了")
			}
	}
}
