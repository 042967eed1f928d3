/*
 * Keeps per-session components in an HttpSession attribute. Both get and put check their
 * arguments, then reach the components through getRepository, which finds or creates the
 * Repository stored for that session. Repository synchronizes each read and write of its map.
 */
package com.elrorio.framework.galileo.support.util;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpSession;

public class ComponentFinder {

	private static String OBJECT_REPOSITORY_STRING = "WG_objectRepository";
		
	private static class Repository {
	
		private Map map = new HashMap();

		public Repository() {
			super();
		}
	
		public synchronized Object get(final String key) {
			return this.map.get(key);
		}
	
		public synchronized void put(final String key, final Object object) {
			this.map.put(key, object);
		}
	}
	
	/**
	 * Synchronized on the class, so two first calls for one session cannot both see no attribute
	 * and each store their own Repository.
	 */
	private static synchronized Repository getRepository(HttpSession session)
	{
		if( session == null )
			throw new IllegalStateException( "Session must not be NULL" );

		String sessionID = session.getId();
		// For a session id "abc" the attribute name is "WG_objectRepositoryabc".
		final String repositoryId = new StringBuffer(OBJECT_REPOSITORY_STRING).append(sessionID).toString();
		
 		Repository repository = (Repository) session.getAttribute(repositoryId);
 		if (repository == null) {
 			repository = new Repository();
 			session.setAttribute(repositoryId, repository);
 		}
		return repository;
	}
	
    public static Object get( HttpSession session, String componentId ) 
    {
    	if( session == null )
    		throw new IllegalStateException( "Session must not be NULL" );

    	if( componentId == null )
    		throw new IllegalStateException( "component Id must not be NULL" );

    	Repository repository = getRepository(session);
    	// put rejects null components, so null here means nothing was stored under this id.
    	Object component = repository.get(componentId);
    	
    	return component;
    }
    
    public static void put( HttpSession session, String componentId, Object component ) 
    {
    	if( session == null )
    		throw new IllegalStateException( "Session must not be NULL" );

    	if( componentId == null )
    		throw new IllegalStateException( "component Id must not be NULL" );

    	if( component == null )
    		throw new IllegalStateException( "component must not be NULL" );

    	Repository repository = getRepository(session);
    	repository.put(componentId, component);
    }
    
}
