// Stand-in for a cRPG class: its name.
package com.rentalin.cRPG.Data;

public class PlayerClass {

	private String className;

	public PlayerClass(String className) {
		this.className = className;
	}

	public String getClassName() {
		return className;
	}
}
