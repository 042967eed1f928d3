/* test stand-in for useragentinfo.js */
