/*
 * Builds the runtime map for one catch-all fault handler of a BPEL process: the handler block, its
 * sequence, and the five activities inside it. addMaps$process passes straight through to
 * addMaps$process$32. That method creates each block or node, registers it in the shared
 * BPELCubeMap, and links it to its neighbours by string id through parent ids and entry and exit
 * tokens. Control runs from the catch-all into the sequence, then the log assign, the log invoke,
 * the status assign, the status invoke and finally terminate. Each assign fills the input variable
 * that the invoke after it sends, so the assign must stay ahead of its invoke.
 */
package daldalor.publisharinvoiceoracletoosg_bpel;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.ext.bpel.v1.BPELCubeMap;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELCatchAllBlock;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELSequenceBlock;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1AssignNode;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1InvokeNode;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1TerminateNode;
import com.collaxa.cube.engine.types.bpel.CXAssignFromToOp;
import com.collaxa.cube.engine.types.bpel.CXFrom;
import com.collaxa.cube.engine.types.bpel.CXTo;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields; every object it builds is handed to the map passed in, so calling it twice with
 * the same map would register the same ids twice.
 */
class BIN1
{
    /**
     * Entry point for this handler's part of the map; it forwards the same map and context
     * unchanged, and any CubeException from the builder propagates to the caller.
     */
    static void addMaps$process(final BPELCubeMap map, final ICubeContext ctx) throws CubeException {
        addMaps$process$32(map, ctx);
    }
    
    // Catch-all fault handler: logs the fault, marks the record as errored in EBS, then terminates.
    static void addMaps$process$32(final BPELCubeMap map, final ICubeContext ctx) throws CubeException {
        // Ids such as BpCAl0 are the only links between pieces: parent ids and token arrays refer
        // to them by string, so renaming an id means updating every place that names it.
        final BPELCatchAllBlock catchAllBlock = new BPELCatchAllBlock();
        catchAllBlock.setId("BpCAl0");
        // The parent id BpPrc0 attaches this handler to the process block, which is not created
        // here.
        catchAllBlock.setParentBlockId("BpPrc0");
        map.add(catchAllBlock);
        catchAllBlock.setLineNumber(104);
        // Location strings form a path: each child adds one letter to its parent's location. For
        // example, the handler is ADA, its sequence ADAA, the log assign ADAAA, its first copy
        // ADAAAA, and that copy's source and target ADAAAAA and ADAAAAB.
        catchAllBlock.setLocation("ADA");
        // The entry token starts the sequence when the handler is entered, and the exit token
        // hands control back to the process block once the handler finishes.
        catchAllBlock.setExitTokensVA(new String[] { "BpPrc0" });
        catchAllBlock.setEntryTokensVA(new String[] { "BpSeq0" });
        // The sequence is the handler's single child; its entry token names the first activity,
        // BpAss0, and its exit token returns to the catch-all.
        final BPELSequenceBlock sequenceBlock = new BPELSequenceBlock();
        sequenceBlock.setId("BpSeq0");
        sequenceBlock.setParentBlockId("BpCAl0");
        map.add(sequenceBlock);
        sequenceBlock.setLineNumber(105);
        sequenceBlock.setLocation("ADAA");
        sequenceBlock.setName("Sequence3");
        sequenceBlock.setExitTokensVA(new String[] { "BpCAl0" });
        sequenceBlock.setEntryTokensVA(new String[] { "BpAss0" });
        // The first assign fills the request part of InvCommonSFDCErrorLogService_IV with 13
        // fields describing the fault, then passes control to the log invoke BpInv0.
        final BPEL1AssignNode logAssignNode = new BPEL1AssignNode();
        logAssignNode.setId("BpAss0");
        logAssignNode.setParentBlockId("BpSeq0");
        map.add(logAssignNode);
        logAssignNode.setLineNumber(106);
        logAssignNode.setLocation("ADAAA");
        logAssignNode.setName("AsgnCommonSFDCErrorLogService");
        logAssignNode.setExitTokensVA(new String[] { "BpInv0" });
        // FileName is marked for early purge on this node; within this handler its only reader is
        // the copy into UniqueIdentifier below, so a later activity that reads FileName would need
        // this entry revisited.
        logAssignNode.setEarlyPurgeVariables(new String[] { "FileName" });
        // The initial capacity of 13 matches the 13 copies added below; it is only a size hint, so
        // adding another copy still works.
        List logOps = new ArrayList(13);
        // Every copy in both assigns follows the same shape: the op's parent context is the assign
        // node, a CXFrom holds an XPath expression or a variable, and a CXTo names the target
        // variable, message part and XPath query. The source's parent is the assign node, while
        // the target's parent is the op.
        CXAssignFromToOp op = new CXAssignFromToOp();
        op.setLineNumber(107);
        op.setLocation("ADAAAA");
        op.setParentContext(logAssignNode);
        op.setOperation(0);
        CXFrom from = new CXFrom();
        from.setLineNumber(108);
        from.setLocation("ADAAAAA");
        // The composite instance id goes into InstanceNumber, which ties the log entry to this
        // running instance.
        from.setExpression("ora:getCompositeInstanceId()");
        from.setExpressionLanguageURI("xpath");
        from.setParentContext(logAssignNode);
        op.setFrom(from);
        // No copy in either assign is set to ignore missing source data, and none is set to insert
        // missing target nodes.
        op.setIgnoreMissingFromData(false);
        op.setInsertMissingToData(0);
        op.setCopyQName(false);
        CXTo to = new CXTo();
        to.setLineNumber(110);
        to.setLocation("ADAAAAB");
        to.setPart("request");
        to.setQuery("/ns5:CommonSFDCErrorLog/ns5:CommonErrorHandlerInputDetails/ns5:InstanceNumber");
        to.setVariable("InvCommonSFDCErrorLogService_IV");
        to.setContiguousXPath(false);
        op.setTo(to);
        to.setParentContext(op);
        logOps.add(op);
        // The op, from and to variables are reused for each copy; every new object replaces the
        // old reference only after the old one has been added to the list, so earlier copies stay
        // intact.
        op = new CXAssignFromToOp();
        op.setLineNumber(112);
        op.setLocation("ADAAAB");
        op.setParentContext(logAssignNode);
        op.setOperation(0);
        from = new CXFrom();
        from.setLineNumber(113);
        from.setLocation("ADAAABA");
        // InterfaceNumber, InterfaceName, ProcessName, Severity, FaultCode, FaultSystemName and
        // SendEmail are all read with ora:getPreference under fixed keys, so they come from
        // configured preferences rather than from the fault.
        from.setExpression("ora:getPreference(\"InterfaceNum\")");
        from.setExpressionLanguageURI("xpath");
        from.setParentContext(logAssignNode);
        op.setFrom(from);
        op.setIgnoreMissingFromData(false);
        op.setInsertMissingToData(0);
        op.setCopyQName(false);
        to = new CXTo();
        to.setLineNumber(115);
        to.setLocation("ADAAABB");
        to.setPart("request");
        to.setQuery("/ns5:CommonSFDCErrorLog/ns5:CommonErrorHandlerInputDetails/ns5:InterfaceNumber");
        to.setVariable("InvCommonSFDCErrorLogService_IV");
        to.setContiguousXPath(false);
        op.setTo(to);
        to.setParentContext(op);
        logOps.add(op);
        op = new CXAssignFromToOp();
        op.setLineNumber(117);
        op.setLocation("ADAAAC");
        op.setParentContext(logAssignNode);
        op.setOperation(0);
        from = new CXFrom();
        from.setLineNumber(118);
        from.setLocation("ADAAACA");
        from.setExpression("ora:getPreference(\"InterfaceName\")");
        from.setExpressionLanguageURI("xpath");
        from.setParentContext(logAssignNode);
        op.setFrom(from);
        op.setIgnoreMissingFromData(false);
        op.setInsertMissingToData(0);
        op.setCopyQName(false);
        to = new CXTo();
        to.setLineNumber(120);
        to.setLocation("ADAAACB");
        to.setPart("request");
        to.setQuery("/ns5:CommonSFDCErrorLog/ns5:CommonErrorHandlerInputDetails/ns5:InterfaceName");
        to.setVariable("InvCommonSFDCErrorLogService_IV");
        to.setContiguousXPath(false);
        op.setTo(to);
        to.setParentContext(op);
        logOps.add(op);
        op = new CXAssignFromToOp();
        op.setLineNumber(122);
        op.setLocation("ADAAAD");
        op.setParentContext(logAssignNode);
        op.setOperation(0);
        from = new CXFrom();
        from.setLineNumber(123);
        from.setLocation("ADAAADA");
        from.setExpression("ora:getPreference(\"ProcessName\")");
        from.setExpressionLanguageURI("xpath");
        from.setParentContext(logAssignNode);
        op.setFrom(from);
        op.setIgnoreMissingFromData(false);
        op.setInsertMissingToData(0);
        op.setCopyQName(false);
        to = new CXTo();
        to.setLineNumber(125);
        to.setLocation("ADAAADB");
        to.setPart("request");
        to.setQuery("/ns5:CommonSFDCErrorLog/ns5:CommonErrorHandlerInputDetails/ns5:ProcessName");
        to.setVariable("InvCommonSFDCErrorLogService_IV");
        to.setContiguousXPath(false);
        op.setTo(to);
        to.setParentContext(op);
        logOps.add(op);
        op = new CXAssignFromToOp();
        op.setLineNumber(127);
        op.setLocation("ADAAAE");
        op.setParentContext(logAssignNode);
        op.setOperation(0);
        from = new CXFrom();
        from.setLineNumber(128);
        from.setLocation("ADAAAEA");
        from.setExpression("ora:getPreference(\"Severity\")");
        from.setExpressionLanguageURI("xpath");
        from.setParentContext(logAssignNode);
        op.setFrom(from);
        op.setIgnoreMissingFromData(false);
        op.setInsertMissingToData(0);
        op.setCopyQName(false);
        to = new CXTo();
        to.setLineNumber(130);
        to.setLocation("ADAAAEB");
        to.setPart("request");
        to.setQuery("/ns5:CommonSFDCErrorLog/ns5:CommonErrorHandlerInputDetails/ns5:Severity");
        to.setVariable("InvCommonSFDCErrorLogService_IV");
        to.setContiguousXPath(false);
        op.setTo(to);
        to.setParentContext(op);
        logOps.add(op);
        op = new CXAssignFromToOp();
        op.setLineNumber(132);
        op.setLocation("ADAAAF");
        op.setParentContext(logAssignNode);
        op.setOperation(0);
        from = new CXFrom();
        from.setLineNumber(133);
        from.setLocation("ADAAAFA");
        // FaultCode comes from a preference, not from the caught fault, so every fault logged by
        // this handler carries the same configured code.
        from.setExpression("ora:getPreference(\"FaultCode\")");
        from.setExpressionLanguageURI("xpath");
        from.setParentContext(logAssignNode);
        op.setFrom(from);
        op.setIgnoreMissingFromData(false);
        op.setInsertMissingToData(0);
        op.setCopyQName(false);
        to = new CXTo();
        to.setLineNumber(135);
        to.setLocation("ADAAAFB");
        to.setPart("request");
        to.setQuery("/ns5:CommonSFDCErrorLog/ns5:CommonErrorHandlerInputDetails/ns5:Fault/ns5:FaultCode");
        to.setVariable("InvCommonSFDCErrorLogService_IV");
        to.setContiguousXPath(false);
        op.setTo(to);
        to.setParentContext(op);
        logOps.add(op);
        op = new CXAssignFromToOp();
        op.setLineNumber(137);
        op.setLocation("ADAAAG");
        op.setParentContext(logAssignNode);
        op.setOperation(0);
        from = new CXFrom();
        from.setLineNumber(138);
        from.setLocation("ADAAAGA");
        // The fault's name is written into FaultDescription. The full fault text is written
        // separately into FaultMessage by the next copy.
        from.setExpression("ora:getFaultName()");
        from.setExpressionLanguageURI("xpath");
        from.setParentContext(logAssignNode);
        op.setFrom(from);
        op.setIgnoreMissingFromData(false);
        op.setInsertMissingToData(0);
        op.setCopyQName(false);
        to = new CXTo();
        to.setLineNumber(140);
        to.setLocation("ADAAAGB");
        to.setPart("request");
        to.setQuery("/ns5:CommonSFDCErrorLog/ns5:CommonErrorHandlerInputDetails/ns5:Fault/ns5:FaultDescription");
        to.setVariable("InvCommonSFDCErrorLogService_IV");
        to.setContiguousXPath(false);
        op.setTo(to);
        to.setParentContext(op);
        logOps.add(op);
        op = new CXAssignFromToOp();
        op.setLineNumber(142);
        op.setLocation("ADAAAH");
        op.setParentContext(logAssignNode);
        op.setOperation(0);
        from = new CXFrom();
        from.setLineNumber(143);
        from.setLocation("ADAAAHA");
        from.setExpression("ora:getFaultAsString()");
        from.setExpressionLanguageURI("xpath");
        from.setParentContext(logAssignNode);
        op.setFrom(from);
        op.setIgnoreMissingFromData(false);
        op.setInsertMissingToData(0);
        op.setCopyQName(false);
        to = new CXTo();
        to.setLineNumber(145);
        to.setLocation("ADAAAHB");
        to.setPart("request");
        to.setQuery("/ns5:CommonSFDCErrorLog/ns5:CommonErrorHandlerInputDetails/ns5:Fault/ns5:FaultMessage");
        to.setVariable("InvCommonSFDCErrorLogService_IV");
        to.setContiguousXPath(false);
        op.setTo(to);
        to.setParentContext(op);
        logOps.add(op);
        op = new CXAssignFromToOp();
        op.setLineNumber(147);
        op.setLocation("ADAAAI");
        op.setParentContext(logAssignNode);
        op.setOperation(0);
        from = new CXFrom();
        from.setLineNumber(148);
        from.setLocation("ADAAAIA");
        // FaultTime is stamped when this assign runs. The status assign evaluates current-dateTime
        // again later, so the two timestamps can differ.
        from.setExpression("xp20:current-dateTime()");
        from.setExpressionLanguageURI("xpath");
        from.setParentContext(logAssignNode);
        op.setFrom(from);
        op.setIgnoreMissingFromData(false);
        op.setInsertMissingToData(0);
        op.setCopyQName(false);
        to = new CXTo();
        to.setLineNumber(150);
        to.setLocation("ADAAAIB");
        to.setPart("request");
        to.setQuery("/ns5:CommonSFDCErrorLog/ns5:CommonErrorHandlerInputDetails/ns5:Fault/ns5:FaultTime");
        to.setVariable("InvCommonSFDCErrorLogService_IV");
        to.setContiguousXPath(false);
        op.setTo(to);
        to.setParentContext(op);
        logOps.add(op);
        op = new CXAssignFromToOp();
        op.setLineNumber(152);
        op.setLocation("ADAAAJ");
        op.setParentContext(logAssignNode);
        op.setOperation(0);
        from = new CXFrom();
        from.setLineNumber(153);
        from.setLocation("ADAAAJA");
        from.setExpression("ora:getPreference(\"FaultSystemName\")");
        from.setExpressionLanguageURI("xpath");
        from.setParentContext(logAssignNode);
        op.setFrom(from);
        op.setIgnoreMissingFromData(false);
        op.setInsertMissingToData(0);
        op.setCopyQName(false);
        to = new CXTo();
        to.setLineNumber(155);
        to.setLocation("ADAAAJB");
        to.setPart("request");
        to.setQuery("/ns5:CommonSFDCErrorLog/ns5:CommonErrorHandlerInputDetails/ns5:FaultSystemName");
        to.setVariable("InvCommonSFDCErrorLogService_IV");
        to.setContiguousXPath(false);
        op.setTo(to);
        to.setParentContext(op);
        logOps.add(op);
        op = new CXAssignFromToOp();
        op.setLineNumber(157);
        op.setLocation("ADAAAK");
        op.setParentContext(logAssignNode);
        op.setOperation(0);
        from = new CXFrom();
        from.setLineNumber(158);
        from.setLocation("ADAAAKA");
        // This is the only copy whose source is a whole variable rather than an expression; no
        // part or query is set on it, and FileName is written into UniqueIdentifier.
        from.setVariable("FileName");
        from.setParentContext(logAssignNode);
        op.setFrom(from);
        op.setIgnoreMissingFromData(false);
        op.setInsertMissingToData(0);
        op.setCopyQName(false);
        to = new CXTo();
        to.setLineNumber(160);
        to.setLocation("ADAAAKB");
        to.setPart("request");
        to.setQuery("/ns5:CommonSFDCErrorLog/ns5:CommonErrorHandlerInputDetails/ns5:UniqueIdentNum/ns5:UniqueIdentifier");
        to.setVariable("InvCommonSFDCErrorLogService_IV");
        to.setContiguousXPath(false);
        op.setTo(to);
        to.setParentContext(op);
        logOps.add(op);
        op = new CXAssignFromToOp();
        op.setLineNumber(162);
        op.setLocation("ADAAAL");
        op.setParentContext(logAssignNode);
        op.setOperation(0);
        from = new CXFrom();
        from.setLineNumber(163);
        from.setLocation("ADAAALA");
        from.setExpression("ora:getPreference(\"SendEmail\")");
        from.setExpressionLanguageURI("xpath");
        from.setParentContext(logAssignNode);
        op.setFrom(from);
        op.setIgnoreMissingFromData(false);
        op.setInsertMissingToData(0);
        op.setCopyQName(false);
        to = new CXTo();
        to.setLineNumber(165);
        to.setLocation("ADAAALB");
        to.setPart("request");
        to.setQuery("/ns5:CommonSFDCErrorLog/ns5:CommonErrorHandlerInputDetails/ns5:SendEmail");
        to.setVariable("InvCommonSFDCErrorLogService_IV");
        to.setContiguousXPath(false);
        op.setTo(to);
        to.setParentContext(op);
        logOps.add(op);
        op = new CXAssignFromToOp();
        op.setLineNumber(167);
        op.setLocation("ADAAAM");
        op.setParentContext(logAssignNode);
        op.setOperation(0);
        from = new CXFrom();
        from.setLineNumber(168);
        from.setLocation("ADAAAMA");
        // The inner quotes make this an XPath string literal, so the fixed string E is written to
        // status rather than being evaluated as a path.
        from.setExpression("\"E\"");
        from.setExpressionLanguageURI("xpath");
        from.setParentContext(logAssignNode);
        op.setFrom(from);
        op.setIgnoreMissingFromData(false);
        op.setInsertMissingToData(0);
        op.setCopyQName(false);
        to = new CXTo();
        to.setLineNumber(170);
        to.setLocation("ADAAAMB");
        to.setPart("request");
        to.setQuery("/ns5:CommonSFDCErrorLog/ns5:CommonErrorHandlerInputDetails/ns5:status");
        to.setVariable("InvCommonSFDCErrorLogService_IV");
        to.setContiguousXPath(false);
        op.setTo(to);
        to.setParentContext(op);
        logOps.add(op);
        // The list is attached only after all 13 copies are built; a BPEL assign runs its copies
        // in list order.
        logAssignNode.setOperations(logOps);
        // The log invoke sends InvCommonSFDCErrorLogService_IV through the
        // CommonSFDCErrorLogService partner link with operation execute. No output variable is set
        // here. Control then moves on to the status assign BpAss1.
        final BPEL1InvokeNode logInvokeNode = new BPEL1InvokeNode();
        logInvokeNode.setId("BpInv0");
        logInvokeNode.setParentBlockId("BpSeq0");
        map.add(logInvokeNode);
        logInvokeNode.setLineNumber(177);
        logInvokeNode.setLocation("ADAAB");
        logInvokeNode.setName("InvCommonSFDCErrorLogService");
        logInvokeNode.setExitTokensVA(new String[] { "BpAss1" });
        // The input variable is marked for early purge right after the send, because no later
        // activity in this sequence reads it.
        logInvokeNode.setEarlyPurgeVariables(new String[] { "InvCommonSFDCErrorLogService_IV" });
        logInvokeNode.setPartnerLinkName("CommonSFDCErrorLogService");
        logInvokeNode.setOperationName("execute");
        logInvokeNode.setInputVariableName("InvCommonSFDCErrorLogService_IV");
        logInvokeNode.setInputMessageType(C0.Q__http_xmlns_oracle_com_testingapplication_CommonSFDCErrorLogService_CallCommSF_k);
        // The second assign fills four fields of the UpdateStatustoEBSInput_msg part of
        // InvUpdateErrorStatustoEBS_IV, then passes control to the status invoke BpInv1.
        final BPEL1AssignNode statusAssignNode = new BPEL1AssignNode();
        statusAssignNode.setId("BpAss1");
        statusAssignNode.setParentBlockId("BpSeq0");
        map.add(statusAssignNode);
        statusAssignNode.setLineNumber(178);
        statusAssignNode.setLocation("ADAAC");
        statusAssignNode.setName("AssignUpdateErrorStatustoEBS");
        statusAssignNode.setExitTokensVA(new String[] { "BpInv1" });
        // The capacity of 4 matches the four copies below: SoaStatus, LastUpdateDate,
        // LastUpdatedBy and SoaMessage.
        final List statusOps = new ArrayList(4);
        op = new CXAssignFromToOp();
        op.setLineNumber(179);
        op.setLocation("ADAACA");
        op.setParentContext(statusAssignNode);
        op.setOperation(0);
        from = new CXFrom();
        from.setLineNumber(180);
        from.setLocation("ADAACAA");
        // The fixed string ERROR goes into SoaStatus, again as a quoted XPath string literal.
        from.setExpression("\"ERROR\"");
        from.setExpressionLanguageURI("xpath");
        from.setParentContext(statusAssignNode);
        op.setFrom(from);
        op.setIgnoreMissingFromData(false);
        op.setInsertMissingToData(0);
        op.setCopyQName(false);
        to = new CXTo();
        to.setLineNumber(183);
        to.setLocation("ADAACAB");
        to.setPart("UpdateStatustoEBSInput_msg");
        to.setQuery("/ns7:UpdateStatustoEBSInput/ns7:SoaStatus");
        to.setVariable("InvUpdateErrorStatustoEBS_IV");
        to.setContiguousXPath(false);
        op.setTo(to);
        to.setParentContext(op);
        statusOps.add(op);
        op = new CXAssignFromToOp();
        op.setLineNumber(185);
        op.setLocation("ADAACB");
        op.setParentContext(statusAssignNode);
        op.setOperation(0);
        from = new CXFrom();
        from.setLineNumber(186);
        from.setLocation("ADAACBA");
        from.setExpression("xp20:current-dateTime()");
        from.setExpressionLanguageURI("xpath");
        from.setParentContext(statusAssignNode);
        op.setFrom(from);
        op.setIgnoreMissingFromData(false);
        op.setInsertMissingToData(0);
        op.setCopyQName(false);
        to = new CXTo();
        to.setLineNumber(189);
        to.setLocation("ADAACBB");
        to.setPart("UpdateStatustoEBSInput_msg");
        to.setQuery("/ns7:UpdateStatustoEBSInput/ns7:LastUpdateDate");
        to.setVariable("InvUpdateErrorStatustoEBS_IV");
        to.setContiguousXPath(false);
        op.setTo(to);
        to.setParentContext(op);
        statusOps.add(op);
        op = new CXAssignFromToOp();
        op.setLineNumber(191);
        op.setLocation("ADAACC");
        op.setParentContext(statusAssignNode);
        op.setOperation(0);
        from = new CXFrom();
        from.setLineNumber(192);
        from.setLocation("ADAACCA");
        // The literal is quoted, so -99 is written as a string, not a number, into LastUpdatedBy.
        from.setExpression("\"-99\"");
        from.setExpressionLanguageURI("xpath");
        from.setParentContext(statusAssignNode);
        op.setFrom(from);
        op.setIgnoreMissingFromData(false);
        op.setInsertMissingToData(0);
        op.setCopyQName(false);
        to = new CXTo();
        to.setLineNumber(195);
        to.setLocation("ADAACCB");
        to.setPart("UpdateStatustoEBSInput_msg");
        to.setQuery("/ns7:UpdateStatustoEBSInput/ns7:LastUpdatedBy");
        to.setVariable("InvUpdateErrorStatustoEBS_IV");
        to.setContiguousXPath(false);
        op.setTo(to);
        to.setParentContext(op);
        statusOps.add(op);
        op = new CXAssignFromToOp();
        op.setLineNumber(197);
        op.setLocation("ADAACD");
        op.setParentContext(statusAssignNode);
        op.setOperation(0);
        from = new CXFrom();
        from.setLineNumber(198);
        from.setLocation("ADAACDA");
        // XPath substring is 1-based and keeps at most 4000 characters starting at the first. A
        // 5000-character fault string is cut to its first 4000 characters, while a 300-character
        // one passes through whole.
        from.setExpression("substring(ora:getFaultAsString(),1,4000)");
        from.setExpressionLanguageURI("xpath");
        from.setParentContext(statusAssignNode);
        op.setFrom(from);
        op.setIgnoreMissingFromData(false);
        op.setInsertMissingToData(0);
        op.setCopyQName(false);
        to = new CXTo();
        to.setLineNumber(201);
        to.setLocation("ADAACDB");
        to.setPart("UpdateStatustoEBSInput_msg");
        to.setQuery("/ns7:UpdateStatustoEBSInput/ns7:SoaMessage");
        to.setVariable("InvUpdateErrorStatustoEBS_IV");
        to.setContiguousXPath(false);
        op.setTo(to);
        to.setParentContext(op);
        statusOps.add(op);
        statusAssignNode.setOperations(statusOps);
        // The status invoke sends InvUpdateErrorStatustoEBS_IV through the UpdateStatustoEBS
        // partner link, using the operation of the same name, and then exits to the terminate node
        // BpTer0.
        final BPEL1InvokeNode statusInvokeNode = new BPEL1InvokeNode();
        statusInvokeNode.setId("BpInv1");
        statusInvokeNode.setParentBlockId("BpSeq0");
        map.add(statusInvokeNode);
        statusInvokeNode.setLineNumber(208);
        statusInvokeNode.setLocation("ADAAD");
        statusInvokeNode.setName("InvUpdateErrorStatustoEBS");
        statusInvokeNode.setExitTokensVA(new String[] { "BpTer0" });
        // As with the log invoke, the input variable is marked for early purge because nothing
        // after the send reads it.
        statusInvokeNode.setEarlyPurgeVariables(new String[] { "InvUpdateErrorStatustoEBS_IV" });
        statusInvokeNode.setPartnerLinkName("UpdateStatustoEBS");
        statusInvokeNode.setOperationName("UpdateStatustoEBS");
        statusInvokeNode.setInputVariableName("InvUpdateErrorStatustoEBS_IV");
        statusInvokeNode.setInputMessageType(C0.Q__http_xmlns_oracle_com_pcbpel_adapter_db_SOA_DEV_PublishARInvoiceOracleToOSG_U_g);
        // In BPEL, terminate ends the process instance, so after the fault is logged and the
        // status is written, the instance stops here instead of continuing normal processing.
        final BPEL1TerminateNode terminateNode = new BPEL1TerminateNode();
        terminateNode.setId("BpTer0");
        terminateNode.setParentBlockId("BpSeq0");
        map.add(terminateNode);
        terminateNode.setLineNumber(209);
        terminateNode.setLocation("ADAAE");
        terminateNode.setName("Terminate");
        // The exit token names the sequence, matching how every other child of BpSeq0 is linked.
        terminateNode.setExitTokensVA(new String[] { "BpSeq0" });
    }
}
