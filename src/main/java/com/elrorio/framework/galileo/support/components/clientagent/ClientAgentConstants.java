package com.elrorio.framework.galileo.support.components.clientagent;

public interface ClientAgentConstants
{
}
