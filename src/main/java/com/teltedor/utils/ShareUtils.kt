/*
 * Sends text, web-page and mini-program shares to WeChat through the SDK API held in
 * PassengerApp.wxApi. Each method wraps its payload in a WXMediaMessage, places that in a
 * SendMessageToWX.Req and passes it to sendReq. The web-page and mini-program variants first fetch
 * a thumbnail off the main thread and send once it arrives. getInstance hands out one shared
 * object.
 */
package com.teltedor.utils

import android.content.Context
import com.teltedor.app.PassengerApp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import java.net.URL
import kotlin.io.readBytes
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.onComplete

class ShareUtils private constructor(val context: Context) {

    fun textShare(text: String, description: String = "") {
        // 初始化一个WXTextObject对象
        val textObj = WXTextObject()
        textObj.text = text

        // 用WXTextObject对象初始化一个WXMediaMessage对象
        val msg = WXMediaMessage()
        msg.mediaObject = textObj
        msg.description = description

        val req = SendMessageToWX.Req()
        req.message = msg
        // WXSceneSession sends to a chat session; urlShare sets no scene, so its request keeps the
        // Req default.
        req.scene = SendMessageToWX.Req.WXSceneSession
        PassengerApp.wxApi.sendReq(req)
    }

    fun urlShare(url: String, title: String, description: String = "", imgUrl: String?) {
        val webPage = WXWebpageObject()
        webPage.webpageUrl = url
        val msg = WXMediaMessage(webPage)
        msg.title = title
        msg.description = description
        // 后台下载缩略图，完成后在主线程发送
        doAsync {
            // Any exception, including one from a null or malformed imgUrl or a failed download,
            // becomes null, so the share still goes out without a thumbnail; the whole image is
            // read into memory.
            val readBytes = try { URL(imgUrl).readBytes() } catch (e: Exception) { null }
            onComplete {
                msg.thumbData = readBytes
                val req = SendMessageToWX.Req()
                req.message = msg
                PassengerApp.wxApi.sendReq(req)
            }
        }
    }

    fun appletShare(path: String?, title: String?, imgUrl: String?) {
        val webPage = WXMiniProgramObject()
        webPage.webpageUrl = "http://www.share-app.example"
        webPage.miniprogramType = 0
        webPage.userName = "YOUR_MINI_PROGRAM_ID"
        webPage.path = path
        val msg = WXMediaMessage(webPage)
        msg.title = title
        // 后台下载缩略图，完成后在主线程发送
        doAsync {
            val readBytes = try { URL(imgUrl).readBytes() } catch (e: Exception) { null }
            onComplete {
                msg.thumbData = readBytes
                val req = SendMessageToWX.Req()
                req.message = msg
                req.scene = SendMessageToWX.Req.WXSceneSession
                PassengerApp.wxApi.sendReq(req)
            }
        }
    }

    companion object {
        var instance: ShareUtils? = null

        /**
         * The first call builds the object from the application context, so no Activity is
         * retained; later calls return that same object and ignore their context argument.
         */
        fun getInstance(context: Context): ShareUtils {
            instance ?: let {
                instance = ShareUtils(context.applicationContext)
            }
            return instance!!
        }
    }
}
