/*
 * Holds a shared, public list of order message listeners that allows duplicates. Java callers
 * reach the same object through instance() or getInstance().
 */
package com.teltedor.socket.netty

class MessageManager private constructor() {

  val orderListeners = mutableListOf<OrderMessageListener>()

  fun addOrderListener(l: OrderMessageListener) {
    orderListeners.add(l)
  }

  fun removeOrderListener(l: OrderMessageListener) {
    orderListeners.remove(l)
  }

  companion object {
    @get:JvmName("instance")
    var instance = MessageManager()

    fun getInstance() = instance
  }
}
