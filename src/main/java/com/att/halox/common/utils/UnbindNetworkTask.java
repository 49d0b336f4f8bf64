package com.att.halox.common.utils;

// Releases the process binding to the cellular network and drops the network callback.
class UnbindNetworkTask implements Runnable {
    final CellularBindCheck owner;

    UnbindNetworkTask(CellularBindCheck owner) {
      this.owner = owner;
    }

    @Override
    public void run() {
      // Runs 60 seconds after CellularBindCheck confirmed the cellular binding, undoing both the
      // binding and the callback.
      owner.manager.bindProcessToNetwork(null);
      owner.manager.unregisterNetworkCallback(owner.callback);
    }
  }
