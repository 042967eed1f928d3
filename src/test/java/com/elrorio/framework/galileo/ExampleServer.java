package com.elrorio.framework.galileo;

import java.io.File;
import java.nio.file.Files;

import org.apache.catalina.startup.Tomcat;

/**
 * Runs the example web application (the folder example/) in embedded Tomcat on localhost:
 * java ExampleServer [port], by default 8080, under the context path /demo.
 */
public class ExampleServer {

    public static Tomcat start(int port) throws Exception {
        System.setProperty("java.awt.headless", "true");
        Tomcat tomcat = new Tomcat();
        tomcat.setBaseDir(Files.createTempDirectory("galileo-tomcat").toString());
        tomcat.setHostname("localhost");
        tomcat.setPort(port);
        tomcat.getConnector().setProperty("address", "localhost");
        tomcat.addWebapp("/demo", new File("example").getAbsolutePath());
        tomcat.start();
        return tomcat;
    }

    public static void main(String[] args) throws Exception {
        Tomcat tomcat = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Example running at http://localhost:" + tomcat.getConnector().getLocalPort() + "/demo/");
        tomcat.getServer().await();
    }
}
