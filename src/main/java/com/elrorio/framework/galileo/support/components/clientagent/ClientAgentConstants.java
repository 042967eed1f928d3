package com.elrorio.framework.galileo.support.components.clientagent;

/**
 * Shared by ClientAgentInfoComponent and ClientAgentInfoGenerator. Neither reads a member from it,
 * so it declares none.
 */
public interface ClientAgentConstants
{
}
