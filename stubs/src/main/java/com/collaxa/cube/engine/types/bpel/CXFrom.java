/*
 * Stand-in for the BPEL engine, a host program that no registry serves: the source of a copy or of an
 * outgoing property, an expression or a variable.
 */
package com.collaxa.cube.engine.types.bpel;

public class CXFrom extends CXExprHolderImpl {

    private String location;
    private String variable;

    public void setLocation(String location) {
        this.location = location;
    }

    public void setVariable(String variable) {
        this.variable = variable;
    }

    public String getVariable() {
        return variable;
    }
}
