/*
 * Exposes one OkHttp WebSocket as Rx streams. listen() opens the socket and returns incoming text,
 * and lifecycle() reports Opened and Closed. The inner listener sets an active flag, which send()
 * and isActive() read, and pushes events into both subjects. On close or failure the subjects are
 * completed, and clear() replaces them with fresh ones, so observers must call listen() and
 * lifecycle() again to follow a new connection. send() works only after listen() has been called
 * and onOpen has fired.
 */
package com.dalnenia.nunchee.fx.core.remote.websocket.client

import com.google.gson.JsonSyntaxException
import com.dalnenia.nunchee.fx.core.di.AppConfiguration
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONException
import org.json.JSONObject

class OkHttpWSClient @Inject constructor(private val appConfiguration: AppConfiguration) : WSClient {

    private var okHttpWSListener:OkHttpWSListener? = null
    private var webSocket:WebSocket? = null
    /**
     * PublishSubject emits only the messages that arrive after a subscription, so text received
     * before anyone subscribes is lost.
     */
    private var messageSubject: PublishSubject<String> = PublishSubject.create()
    /**
     * BehaviorSubject replays the latest event, so a late subscriber still sees Opened.
     */
    private var lifecycleSubject: BehaviorSubject<WSClientLifecycle> = BehaviorSubject.create()

    private  fun createRequest():Request{
       return Request.Builder().url(
           appConfiguration.httpConfiguration.baseWSUrl +
                   appConfiguration.httpConfiguration.environment.name.toLowerCase()
       ).build()
    }

    override fun listen():Observable<String>{
        val builder = OkHttpClient.Builder()
        if(appConfiguration.debug) {
            val logging = HttpLoggingInterceptor()
            logging.level = HttpLoggingInterceptor.Level.BODY
            builder.addInterceptor(logging)
        }
        val client = builder.build()
        okHttpWSListener = OkHttpWSListener()
        webSocket = client.newWebSocket(createRequest(),okHttpWSListener!!)
        client.dispatcher.executorService.shutdown()
      // hide() returns a read-only view, so callers cannot push values into the subject.
      return messageSubject.hide()
    }

    override fun lifecycle():Observable<WSClientLifecycle>{
       return lifecycleSubject.hide()
    }

    override fun send(text: String){
        // active is true only between onOpen and onClosing or onClosed, so a send right after
        // listen(), before the handshake completes, throws.
        if(okHttpWSListener != null && okHttpWSListener!!.active){
            webSocket?.send(text)
        }else{
            throw IllegalStateException("you should call listen before sending messages")
        }
    }

    override fun isActive():Boolean{
        return okHttpWSListener?.active ?: false
    }

    override fun close() {
        // 1000 is the normal-closure status; the listener's onClosing and onClosed callbacks then
        // finish the teardown.
        webSocket?.close(1000,null)
    }

    private fun clear(){
        webSocket = null
        okHttpWSListener = null
        lifecycleSubject.onComplete()
        messageSubject.onComplete()
        // Fresh subjects let a later listen() start new streams, because the old ones are already
        // terminated.
        lifecycleSubject = BehaviorSubject.create()
        messageSubject = PublishSubject.create()
    }

    private inner class OkHttpWSListener:WebSocketListener(){
        var active:Boolean = false

        override fun onOpen(webSocket: WebSocket, response: Response) {
            active = true
            lifecycleSubject.onNext(WSClientLifecycle.Opened)
            println("onOpen socket")
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            try {
                // Text that is not a JSON object throws JSONException, and the message is dropped
                // after the stack trace prints.
                val json = JSONObject(text)
                // Messages whose "data" is a plain boolean are not forwarded to listeners
                if(json.has("data") && json.get("data") is Boolean) {
                    println("data : boolean received on message")
                }else{
                    messageSubject.onNext(text)
                }
            } catch (e : JsonSyntaxException) {
                e.printStackTrace()
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            active = false
            // Answers the peer's close with the normal code, completing the close handshake.
            webSocket.close(1000,"the other peer closed connection")
            println("onClosing socket")
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            active = false
            messageSubject.onComplete()
            lifecycleSubject.onNext(WSClientLifecycle.Closed)
            lifecycleSubject.onComplete()
            clear()
            println("onClosed socket")
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            // A failure reaches message subscribers as an error, while lifecycle observers get no
            // Closed and only a completion.
            messageSubject.onError(t)
            messageSubject.onComplete()
            lifecycleSubject.onComplete()
            clear()
            println("onFailure socket")
            t.printStackTrace()
        }

    }
}
