package entities

/** The signed-in account as VpnStateGate's kinds 1/2 read it (null while signed out). */
class Account(val isActive: Boolean)
