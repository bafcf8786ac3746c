/*
 * Sends orchard picking requests. Each method builds a new HashMap of arguments, turns it into a
 * body through BaseRequestBody, calls one OrchardApi endpoint and passes the Observable to execute
 * with the caller's callback and lifecycle provider. pickOrder, getLabourInfo and getOrchardIndex
 * go through convert to get typed results. unlockOrder uses handleResult because its callback
 * takes BaseResp<Any>. getOrchardIndex leaves out any filter that holds its empty value.
 */
package app.network.api

import com.trello.rxlifecycle3.LifecycleProvider
import app.network.ApiCallback
import app.network.ServiceLocator
import app.rx.convert
import app.rx.execute
import app.rx.handleResult
import com.pelreren.core.data.protocol.BaseResp
import com.pelreren.pulsebeating.component.data.BaseRequestBody
import com.pelreren.pulsebeating.model.vo.result.LabourInfoData
import com.pelreren.pulsebeating.model.vo.result.OrchardIndexData
import com.pelreren.pulsebeating.model.vo.result.PickInfoData
import okhttp3.RequestBody
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 *
 * @Desc:网络请求入口，获取采摘相关数据
 *
 */
class OrchardService {

	/**
	 * OrchardApi proxy taken from ServiceLocator once for each OrchardService instance.
	 */
	val api: OrchardApi =
			ServiceLocator.createService(OrchardApi::class.java)

	/**
	 * 采摘订单
	 * @param pid 果园ID
	 * @param uid 用户ID
	 * @param num 采摘数量
	 */
	fun pickOrder(pid: Int, uid: Int, num: Int, subscriberHelper: ApiCallback<PickInfoData>,
				  lifecycleProvider: LifecycleProvider<*>) {

		val map = HashMap<String, Any>()
		map["pid"] = pid
		// The uid parameter is sent under the field name mid; getLabourInfo does the same.
		map["mid"] = uid
		map["num"] = num

		val requestBody = BaseRequestBody(map).toRequestBody()

		api.pickOrder(requestBody)
				.convert()
				.execute(subscriberHelper, lifecycleProvider)
	}


	/**
	 * 解锁订单
	 * @param orderId 采摘流水ID
	 */
	fun unlockOrder(orderId: String, subscriberHelper: ApiCallback<BaseResp<Any>>,
					lifecycleProvider: LifecycleProvider<*>) {

		val map = HashMap<String, Any>()
		map["orderId"] = orderId

		val requestBody = BaseRequestBody(map).toRequestBody()

		// The callback takes BaseResp<Any>, so this chain uses handleResult rather than convert.
		api.unlockOrder(requestBody)
				.handleResult()
				.execute(subscriberHelper, lifecycleProvider)
	}

	/**
	 * 获取劳务信息
	 * @param pid 果园ID
	 * @param uid 用户ID
	 */
	fun getLabourInfo(pid: Int, uid: Int, subscriberHelper: ApiCallback<LabourInfoData>,
					  lifecycleProvider: LifecycleProvider<*>) {

		val map = HashMap<String, Any>()
		map["pid"] = pid
		map["mid"] = uid

		val requestBody = BaseRequestBody(map).toRequestBody()

		api.fetchLabourInfo(requestBody)
				.convert()
				.execute(subscriberHelper, lifecycleProvider)
	}

	/**
	 * 获取果园列表
	 * @param pid 果园ID
	 * @param paging 当前页
	 * @param limit 显示条数
	 * @param level 果子级别
	 * @param ripeTime 查询时间
	 */
	fun getOrchardIndex(pid: Int, paging: Int, limit: Int, level: ArrayList<Int>, ripeTime: Int,
						subscriberHelper: ApiCallback<OrchardIndexData>,
						lifecycleProvider: LifecycleProvider<*>) {

		val map = HashMap<String, Any>()
		map["pid"] = pid
		map["paging"] = paging
		map["limit"] = limit
		// An empty level list or a ripeTime of 0 means no filter, and that field is left out. For
		// example, pid=3, paging=1, limit=10, level=[] and ripeTime=0 sends only pid, paging and
		// limit. Passing level=[2,3] adds level as the whole list.
		if (level.isNotEmpty()) {
			map["level"] = level
		}
		if (ripeTime != 0) {
			map["ripeTime"] = ripeTime
		}

		val requestBody = BaseRequestBody(map).toRequestBody()

		api.fetchOrchardIndex(requestBody)
				.convert()
				.execute(subscriberHelper, lifecycleProvider)
	}


	/**
	 * 描述：封装请求API
	 */
	interface OrchardApi {

		/**
		 * List, labour, pick and unlock endpoints all sit under api/orchard; only unlock replies
		 * with an untyped BaseResp<Any>.
		 */
		@POST("api/orchard/index/list")
		fun fetchOrchardIndex(@Body body: RequestBody): Observable<BaseResp<OrchardIndexData>>

		@POST("api/orchard/index/labour")
		fun fetchLabourInfo(@Body body: RequestBody): Observable<BaseResp<LabourInfoData>>

		@POST("api/orchard/order/pick")
		fun pickOrder(@Body body: RequestBody): Observable<BaseResp<PickInfoData>>

		@POST("api/orchard/order/unlock")
		fun unlockOrder(@Body body: RequestBody): Observable<BaseResp<Any>>

	}
}
