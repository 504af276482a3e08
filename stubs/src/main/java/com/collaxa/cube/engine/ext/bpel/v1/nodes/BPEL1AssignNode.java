/*
 * Stand-in for the BPEL engine, a host program that no registry serves: an assign activity, which runs its copies
 * in order.
 */
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.collaxa.cube.engine.core.CubeInstance;
import com.collaxa.cube.engine.core.CubeNode;
import com.collaxa.cube.engine.types.bpel.CXAssignFromToOp;
import com.oracle.bpel.client.BPELFault;

import java.util.List;

public class BPEL1AssignNode extends CubeNode {

    private List<CXAssignFromToOp> operations;

    public void setOperations(List<CXAssignFromToOp> operations) {
        this.operations = operations;
    }

    @Override
    public String execute(CubeInstance instance) throws BPELFault {
        for (CXAssignFromToOp operation : operations) {
            instance.copy(operation);
        }
        return exitTokens[0];
    }
}
