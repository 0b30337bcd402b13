/*
 * Callback contract that hands a parsed Message to its implementer.
 */
package com.teltedor.socket.netty

import com.teltedor.socket.Message

interface LocationMessageListener {
  fun onLocationReceived(msg: Message)
}
