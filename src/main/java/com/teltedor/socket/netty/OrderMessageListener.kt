/*
 * Callback contract that receives a parsed Message, which may be null.
 */
package com.teltedor.socket.netty

import com.teltedor.socket.Message

interface OrderMessageListener {
  fun onMessageReceived(msg: Message?)
}
