/*
 * Keeps a shared list of connection listeners and passes each status integer to them in the order
 * they were added.
 */
package com.teltedor.socket.netty

class ConnectionManager private constructor() {

  private val mConnectionListeners = mutableListOf<ConnectionListener>()

  fun addListener(listener: ConnectionListener) {
    mConnectionListeners.add(listener)
  }

  fun removeListener(listener: ConnectionListener) {
    mConnectionListeners.remove(listener)
  }

  /**
   * A listener added twice is called twice, and removeListener drops only one of its entries.
   */
  fun dispatch(status: Int) {
    for (l in mConnectionListeners) {
      l.onConnectionStatusChange(status)
    }
  }

  companion object {
    var instance = ConnectionManager()
  }

  interface ConnectionListener {
    fun onConnectionStatusChange(status: Int)
  }
}
