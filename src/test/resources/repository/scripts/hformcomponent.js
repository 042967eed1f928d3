/* test stand-in for hformcomponent.js */
