/*
 * Stand-in for the BPEL engine, a host program that no registry serves: a Java embedding. It creates its ExecLet
 * class for the instance and calls execute().
 */
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.collaxa.cube.engine.core.CubeInstance;
import com.collaxa.cube.engine.core.CubeNode;
import com.oracle.bpel.client.BPELFault;

public class BPEL1xExecNode extends CubeNode {

    private Class<? extends BPELXExecLet> execLetClass;

    public void setExecLetClass(Class<? extends BPELXExecLet> execLetClass) {
        this.execLetClass = execLetClass;
    }

    @Override
    public String execute(CubeInstance instance) throws BPELFault {
        BPELXExecLet execLet;
        try {
            execLet = execLetClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new BPELFault("xExecFault", e.toString());
        }
        execLet.instance = instance;
        execLet.execute();
        return exitTokens[0];
    }
}
