/*
 * Stand-in for the BPEL engine, a host program that no registry serves: an invoke activity. It hands the input
 * variable, the operation name and the outgoing properties to the service bound to its partner link,
 * and puts the reply into the output variable.
 */
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.collaxa.cube.engine.core.CubeInstance;
import com.collaxa.cube.engine.core.CubeNode;
import com.collaxa.cube.engine.types.bpel.CXFrom;
import com.oracle.bpel.client.BPELFault;

import java.util.Collections;
import java.util.Map;

import javax.xml.namespace.QName;

public class BPEL1InvokeNode extends CubeNode {

    private String partnerLinkName;
    private String operationName;
    private String inputVariableName;
    private QName inputMessageType;
    private String outputVariableName;
    private QName outputMessageType;
    private boolean isOutputVariableReadOnly;
    private Map<String, CXFrom> outgoingProperties = Collections.emptyMap();

    public void setPartnerLinkName(String partnerLinkName) {
        this.partnerLinkName = partnerLinkName;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public void setInputVariableName(String inputVariableName) {
        this.inputVariableName = inputVariableName;
    }

    public void setInputMessageType(QName inputMessageType) {
        this.inputMessageType = inputMessageType;
    }

    public void setOutputVariableName(String outputVariableName) {
        this.outputVariableName = outputVariableName;
    }

    public void setOutputMessageType(QName outputMessageType) {
        this.outputMessageType = outputMessageType;
    }

    public void setIsOutputVariableReadOnly(boolean isOutputVariableReadOnly) {
        this.isOutputVariableReadOnly = isOutputVariableReadOnly;
    }

    public void setOutgoingProperties(Map<String, CXFrom> outgoingProperties) {
        this.outgoingProperties = outgoingProperties;
    }

    @Override
    public String execute(CubeInstance instance) throws BPELFault {
        instance.invoke(partnerLinkName, operationName, inputVariableName, outputVariableName, outgoingProperties);
        return exitTokens[0];
    }
}
