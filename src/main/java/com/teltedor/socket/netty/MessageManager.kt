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
    var instance = MessageManager()
  }
}
